/*
 * Loads one full-screen interstitial for the given activity and shows it the moment loading
 * succeeds. Only onAdLoaded is overridden, so a failed load shows nothing.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdHelper {
    private final Activity activity;

    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call starts an independent load, so two calls can show two ads one after the other.
     */
    public void interstitialAdAdRequest() {
        InterstitialAd.load(activity, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }
}
