/*
 * Turns a tap on a grid cell into a viewer launch, taking the intent from
 * WallpaperViewActivity.build. The cell's adapter position goes in as selectedFramePosition, so
 * the viewer opens on that wallpaper.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.lorvozo.wallpapers.view.ui.activities.MainActivity;
import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

import recycler.RecyclerTouchListener;

public class RecyclerItemListener implements RecyclerTouchListener.ClickListener {
    private final MainActivity activity;

    public RecyclerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = WallpaperViewActivity.build(activity);
        intent.putExtra("selectedFramePosition", position);
        activity.startActivity(intent);
    }
}
