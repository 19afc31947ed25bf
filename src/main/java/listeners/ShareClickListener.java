/*
 * The viewer's share button. With storage permission it shares at once. Otherwise ClickListener
 * requests the permission and the pending flag records that a share is waiting.
 */
package listeners;

import android.view.View;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

public class ShareClickListener implements View.OnClickListener {
    private final WallpaperViewActivity activity;

    public ShareClickListener(WallpaperViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ClickListener.ensureStoragePermission(activity)) {
            activity.shareImage();
        } else {
            activity.pendingShare = true;
        }
    }
}
