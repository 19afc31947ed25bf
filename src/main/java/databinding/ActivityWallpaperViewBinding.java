package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityWallpaperViewBinding extends LayoutBinding {
    public final LinearLayout b, j;

    public final View c, d, e, f, g, h, i, k, l, m, n, o, p, q, s;

    public final Toolbar r;

    public final ViewPager t;

    public ActivityWallpaperViewBinding(View root) {
        super(root);
        b = root.findViewById(R.id.admob_banner);
        c = root.findViewById(R.id.share_button);
        d = root.findViewById(R.id.share_icon);
        e = root.findViewById(R.id.previous_button);
        f = root.findViewById(R.id.next_button);
        g = root.findViewById(R.id.save_button);
        h = root.findViewById(R.id.whatsapp_button);
        i = root.findViewById(R.id.top_strip);
        j = root.findViewById(R.id.banner_container);
        k = root.findViewById(R.id.next_icon);
        l = root.findViewById(R.id.whatsapp_icon);
        m = root.findViewById(R.id.previous_icon);
        n = root.findViewById(R.id.save_icon);
        o = root.findViewById(R.id.set_wallpaper_button);
        p = root.findViewById(R.id.set_wallpaper_icon);
        q = root.findViewById(R.id.bottom_bar);
        r = root.findViewById(R.id.viewer_toolbar);
        s = root.findViewById(R.id.pager_area);
        t = root.findViewById(R.id.wallpaper_pager);
    }

    public static ActivityWallpaperViewBinding inflate(LayoutInflater inflater) {
        return new ActivityWallpaperViewBinding(inflater.inflate(R.layout.activity_wallpaper_view, null, false));
    }
}
