/*
 * Any mode other than 0 makes the click do nothing. The activity is kept only so it can be
 * finished.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** A toolbar's navigation button: mode 0 closes the screen. */
public class ToolbarNavigationListener implements View.OnClickListener {
    private final int mode;
    private final Activity activity;

    public ToolbarNavigationListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
        }
    }
}
