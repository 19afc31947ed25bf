/*
 * The fixed array of six wallpaper drawables. An array index is the position the grid and the
 * viewer pass between them.
 */
package data;

import com.lorvozo.allahislamicwallpapers.R;

public class WallpaperList {
    public static final int[] wallpapers = new int[]{R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3,
            R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6};
}
