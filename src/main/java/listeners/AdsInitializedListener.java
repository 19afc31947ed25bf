/*
 * Runs once the Mobile Ads SDK has finished initializing, after ConsentCallback started it. It
 * then requests an interstitial for MainActivity, which InterstitialAdHelper shows as soon as it
 * loads.
 */
package listeners;

import ads.InterstitialAdHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

public class AdsInitializedListener implements OnInitializationCompleteListener {
    private final MainActivity activity;

    public AdsInitializedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        new InterstitialAdHelper(activity).interstitialAdAdRequest();
    }
}
