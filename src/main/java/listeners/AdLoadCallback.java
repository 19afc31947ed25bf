/*
 * Connects the ad SDK to WallpaperViewActivity. The loaded ad is stored in the activity's public
 * interstitialAd field, so a non-null field means an ad is ready.
 */
package listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

/** Keeps the viewer's interstitial; its dismissal closes the viewer. */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    private final WallpaperViewActivity activity;

    public AdLoadCallback(WallpaperViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before finishing, so the field never points at an ad that has already
                // been shown, since an interstitial can be shown only once.
                activity.interstitialAd = null;
                activity.finish();
            }
        });
    }
}
