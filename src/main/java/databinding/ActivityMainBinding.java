package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityMainBinding extends LayoutBinding {
    public final DrawerLayout t;

    public final LinearLayout u;

    public final View v;

    public final RecyclerView w;

    public ActivityMainBinding(View root) {
        super(root);
        t = (DrawerLayout) root;
        u = root.findViewById(R.id.banner_container);
        v = root.findViewById(R.id.menu_button);
        w = root.findViewById(R.id.wallpaper_grid);
    }
}
