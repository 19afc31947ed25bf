package listeners;

import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

public class AdsInitializedListener extends AdsInitListener {
    public AdsInitializedListener(MainActivity activity) {
    }
}
