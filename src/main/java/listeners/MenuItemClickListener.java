/*
 * Connects Home's circular menu to its actions. Positions 0 to 3 open the store page, the privacy
 * policy, the more-apps page and a share chooser; any other position does nothing. The centre
 * opens the wallpaper grid. Positions follow the order of titles given to
 * setMenuItemIconsAndTexts, so the two lists must stay in step.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.ui.activities.HomeActivity;
import com.lorvozo.wallpapers.view.ui.activities.MainActivity;
import com.lorvozo.wallpapers.view.widget.CircleMenuLayout;

import utils.PackageUtils;

public class MenuItemClickListener implements CircleMenuLayout.OnMenuItemClickListener {
    private final HomeActivity activity;

    public MenuItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(View view, int pos) {
        switch (pos) {
            case 0:
                PackageUtils.openUrl(activity, PackageUtils.playStoreUrl(activity));
                break;
            case 1:
                PackageUtils.openUrl(activity, activity.getString(R.string.privacy_policy_url));
                break;
            case 2:
                PackageUtils.openUrl(activity, activity.getString(R.string.more_apps_url));
                break;
            case 3:
                // The shared text is this package's store link, offered through a system chooser
                // titled "Share via".
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, PackageUtils.playStoreUrl(activity));
                activity.startActivity(Intent.createChooser(share, "Share via"));
                break;
        }
    }

    @Override
    public void itemCenterClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
