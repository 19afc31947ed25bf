package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.widget.CircleMenuLayout;

public class ActivityHomeBinding extends LayoutBinding {
    public final LinearLayout s;

    public final CircleMenuLayout t;

    public ActivityHomeBinding(View root) {
        super(root);
        s = root.findViewById(R.id.home_banner);
        t = root.findViewById(R.id.circle_menu);
    }
}
