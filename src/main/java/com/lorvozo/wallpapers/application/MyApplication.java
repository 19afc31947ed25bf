/*
 * Gives a banner AdView the standard banner size and then requests an ad; the size has to be set
 * before loadAd.
 */
package com.lorvozo.wallpapers.application;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyApplication extends Application {
    public static void loadBanner(AdView adView) {
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
