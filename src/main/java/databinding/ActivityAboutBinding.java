package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityAboutBinding extends LayoutBinding {
    public final TextView s;

    public final TextView t;

    public final Toolbar u;

    public ActivityAboutBinding(View root) {
        super(root);
        s = root.findViewById(R.id.about_app_name);
        t = root.findViewById(R.id.about_version);
        u = root.findViewById(R.id.about_toolbar);
    }
}
