/*
 * Holds the Home screen's banner container and its circular menu, both looked up by id once, from
 * the root view at construction.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.widget.CircleMenuLayout;

public class ActivityHomeBinding extends LayoutBinding {
    public final LinearLayout homeBanner;

    public final CircleMenuLayout circleMenu;

    public ActivityHomeBinding(View root) {
        super(root);
        homeBanner = root.findViewById(R.id.home_banner);
        circleMenu = root.findViewById(R.id.circle_menu);
    }
}
