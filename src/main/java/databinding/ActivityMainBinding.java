/*
 * Holds the wallpaper-grid screen's drawer, banner container, menu button and grid, found once
 * from the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityMainBinding extends LayoutBinding {
    public final DrawerLayout drawerLayout;

    public final LinearLayout bannerContainer;

    public final View menuButton;

    public final RecyclerView wallpaperGrid;

    public ActivityMainBinding(View root) {
        super(root);
        // The root itself must be the DrawerLayout; any other root type makes this cast throw
        // ClassCastException.
        drawerLayout = (DrawerLayout) root;
        bannerContainer = root.findViewById(R.id.banner_container);
        menuButton = root.findViewById(R.id.menu_button);
        wallpaperGrid = root.findViewById(R.id.wallpaper_grid);
    }
}
