/*
 * A three-second countdown with one-second ticks that do nothing. When it ends, it starts
 * HomeActivity and finishes the splash so that Back does not return to it.
 */
package listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.lorvozo.wallpapers.view.ui.activities.HomeActivity;
import com.lorvozo.wallpapers.view.ui.activities.SplashActivity;

public class SplashTimer extends CountDownTimer {
    private final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
