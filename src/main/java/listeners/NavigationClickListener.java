/*
 * Toolbar navigation for the viewer, fixed to mode 0, so a tap finishes the viewer.
 */
package listeners;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

public class NavigationClickListener extends ToolbarNavigationListener {
    public NavigationClickListener(WallpaperViewActivity activity) {
        super(0, activity);
    }
}
