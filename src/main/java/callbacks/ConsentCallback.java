/*
 * Runs when consent gathering ends and starts the Mobile Ads SDK if consent allows ads. The SDK
 * then reports completion to AdsInitializedListener.
 */
package callbacks;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.lorvozo.wallpapers.view.ui.activities.MainActivity;

import consent.ConsentManager;
import listeners.AdsInitializedListener;

public class ConsentCallback implements ConsentManager.OnConsentGatheringCompleteListener {
    private final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        // The form error is not examined, only canRequestAds. getAndSet(true) flips the shared
        // flag atomically, so only the first qualifying call initializes the SDK.
        if (activity.consentManager.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new AdsInitializedListener(activity));
        }
    }
}
