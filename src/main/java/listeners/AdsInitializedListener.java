package listeners;

import ads.InterstitialHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

public class AdsInitializedListener extends AdsInitListener {
    private final MainActivity activity;

    public AdsInitializedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        InterstitialHelper.loadInterstitial(activity);
    }
}
