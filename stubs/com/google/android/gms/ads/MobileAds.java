// Stand-in for Google Mobile Ads: initialization completes at once; calls are counted.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static int initializeCalls;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializeCalls++;
        // Calls back at once with a null status; the real SDK calls back later with a non-null
        // one.
        listener.onInitializationComplete(null);
    }
}
