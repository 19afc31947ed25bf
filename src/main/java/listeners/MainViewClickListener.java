/*
 * Opens MainActivity's navigation drawer from its start edge: the left in left-to-right layouts,
 * the right in right-to-left ones.
 */
package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

public class MainViewClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainViewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
    }
}
