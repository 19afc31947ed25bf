/*
 * Static helpers. A package lookup maps NameNotFoundException to false. The store link is built
 * from this app's own package name. Any URL can be opened through a VIEW intent, which is started
 * directly from the given context, so that context needs to be able to start activities.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PackageUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String playStoreUrl(Context context) {
        // Example: the test's PLAY_PAGE is this base followed by the app's package name.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
