/*
 * A dialog button that opens this app's store page through a VIEW intent. The dialog is not
 * dismissed here.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import utils.PackageUtils;

public class RateUsListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public RateUsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PackageUtils.openUrl(activity, PackageUtils.playStoreUrl(activity));
    }
}
