/*
 * A page-change listener that overrides nothing, so page changes in the viewer trigger no extra
 * work.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public PageChangeListener(WallpaperViewActivity activity) {
    }
}
