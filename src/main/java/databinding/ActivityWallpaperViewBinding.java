/*
 * Holds every view of the wallpaper viewer: the pager, the toolbar, two banner containers, and the
 * buttons and icons of the top strip and bottom bar. The fields are filled once from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityWallpaperViewBinding extends LayoutBinding {
    public final LinearLayout admobBanner, bannerContainer;

    /**
     * These are typed as plain View, so only View methods such as click and touch hookups are
     * available without a cast.
     */
    public final View shareButton, shareIcon, previousButton, nextButton, saveButton, whatsappButton, topStrip, nextIcon, whatsappIcon, previousIcon, saveIcon, setWallpaperButton, setWallpaperIcon, bottomBar, pagerArea;

    public final Toolbar viewerToolbar;

    public final ViewPager wallpaperPager;

    public ActivityWallpaperViewBinding(View root) {
        super(root);
        admobBanner = root.findViewById(R.id.admob_banner);
        shareButton = root.findViewById(R.id.share_button);
        shareIcon = root.findViewById(R.id.share_icon);
        previousButton = root.findViewById(R.id.previous_button);
        nextButton = root.findViewById(R.id.next_button);
        saveButton = root.findViewById(R.id.save_button);
        whatsappButton = root.findViewById(R.id.whatsapp_button);
        topStrip = root.findViewById(R.id.top_strip);
        bannerContainer = root.findViewById(R.id.banner_container);
        nextIcon = root.findViewById(R.id.next_icon);
        whatsappIcon = root.findViewById(R.id.whatsapp_icon);
        previousIcon = root.findViewById(R.id.previous_icon);
        saveIcon = root.findViewById(R.id.save_icon);
        setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
        setWallpaperIcon = root.findViewById(R.id.set_wallpaper_icon);
        bottomBar = root.findViewById(R.id.bottom_bar);
        viewerToolbar = root.findViewById(R.id.viewer_toolbar);
        pagerArea = root.findViewById(R.id.pager_area);
        wallpaperPager = root.findViewById(R.id.wallpaper_pager);
    }

    public static ActivityWallpaperViewBinding inflate(LayoutInflater inflater) {
        // Builds the view tree and the binding in one step. Inflating with a null parent and no
        // attaching means the root's layout_* attributes get no parent to apply to, and the caller
        // still has to set the root as the content view.
        return new ActivityWallpaperViewBinding(inflater.inflate(R.layout.activity_wallpaper_view, null, false));
    }
}
