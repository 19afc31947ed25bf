/*
 * Handles the exit dialog's buttons; any action other than 0 takes the store branch.
 */
package listeners;

import android.view.View;

import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

import utils.PackageUtils;

/** The exit dialog's buttons: 0 closes the app, 1 opens its Play Store page. */
public class ExitDialogListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int action;

    public ExitDialogListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The dialog is dismissed first. finishAffinity then finishes this activity and every
            // activity below it in the same task.
            activity.exitDialog.dismiss();
            activity.finishAffinity();
        } else {
            PackageUtils.openUrl(activity, PackageUtils.playStoreUrl(activity));
        }
    }
}
