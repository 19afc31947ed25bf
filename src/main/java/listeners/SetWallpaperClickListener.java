/*
 * The viewer's set-wallpaper button only asks the activity to show its confirmation dialog. The
 * wallpaper is set when that dialog is confirmed.
 */
package listeners;

import android.view.View;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

public class SetWallpaperClickListener implements View.OnClickListener {
    private final WallpaperViewActivity activity;

    public SetWallpaperClickListener(WallpaperViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogSetWallpaper();
    }
}
