package ads;

import android.app.Activity;

public class InterstitialAdHelper {
    private final Activity activity;

    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void interstitialAdAdRequest() {
        InterstitialHelper.loadInterstitial(activity);
    }
}
