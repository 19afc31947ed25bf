/*
 * Dismisses MainActivity's exit dialog without leaving. exitDialog must be set before this button
 * can be clicked.
 */
package listeners;

import android.view.View;

import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

public class CancelListener implements View.OnClickListener {
    private final MainActivity activity;

    public CancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
