/*
 * Handles the viewer's buttons by action code: 0 saves, 1 and 2 step the pager back or forward,
 * and 3 opens the WhatsApp share dialog. Any other code does nothing. Save and WhatsApp first need
 * storage permission. When it is missing, a request goes out and a pending flag on the activity
 * records which action was waiting. Also exposes the permission check that ShareClickListener and
 * DialogOkListener use.
 */
package listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

public class ClickListener implements View.OnClickListener {
    /**
     * Evaluated once, at class load. On API 33 and later the only permission is READ_MEDIA_IMAGES;
     * earlier releases need both external-storage permissions.
     */
    private static final boolean MEDIA_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    private static final String[] STORAGE_PERMISSIONS = MEDIA_IMAGES
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private final WallpaperViewActivity activity;
    private final int action;

    public ClickListener(WallpaperViewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                if (ensureStoragePermission(activity)) {
                    activity.saveImageToStorage();
                } else {
                    // The click itself does nothing more and returns right after the request is
                    // sent.
                    activity.pendingSave = true;
                }
                break;
            case 1:
                // ViewPager clamps the target index, so stepping back from page 0, or forward from
                // the last page, stays put. Example: page 2 goes to 1.
                activity.binding.wallpaperPager.setCurrentItem(activity.binding.wallpaperPager.getCurrentItem() - 1);
                break;
            case 2:
                activity.binding.wallpaperPager.setCurrentItem(activity.binding.wallpaperPager.getCurrentItem() + 1);
                break;
            case 3:
                if (ensureStoragePermission(activity)) {
                    activity.showWhatsAppShareDialog();
                } else {
                    activity.pendingWhatsApp = true;
                }
                break;
        }
    }

    /** True when storage permission is held; else requests it. */
    public static boolean ensureStoragePermission(WallpaperViewActivity activity) {
        for (String permission : STORAGE_PERMISSIONS) {
            // A single missing permission triggers a request for the whole set, and the method
            // returns false without waiting for the answer.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission(activity);
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(WallpaperViewActivity activity) {
        // The request code is 103 for READ_MEDIA_IMAGES and 102 for the storage pair; the result
        // must be matched against the same code.
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, MEDIA_IMAGES ? 103 : 102);
    }
}
