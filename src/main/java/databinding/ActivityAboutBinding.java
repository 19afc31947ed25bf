/*
 * Looks up the About screen's app name text, version text and toolbar by id once, from the given
 * root. Callers then read fields instead of calling findViewById.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorvozo.allahislamicwallpapers.R;

public class ActivityAboutBinding extends LayoutBinding {
    public final TextView aboutAppName;

    public final TextView aboutVersion;

    public final Toolbar aboutToolbar;

    public ActivityAboutBinding(View root) {
        super(root);
        aboutAppName = root.findViewById(R.id.about_app_name);
        aboutVersion = root.findViewById(R.id.about_version);
        aboutToolbar = root.findViewById(R.id.about_toolbar);
    }
}
