/*
 * Main wallpaper screen that lays the wallpaper list out in a two-column grid and wires item
 * touches to a listener. Only when a network is available does it start the consent flow and load
 * a banner ad. Back presses close the side drawer first, then show a custom exit dialog when
 * online or end the process when offline. The banner view and the consent manager are kept in
 * fields so that onDestroy can release the banner and initializeConsent can reuse the manager.
 */
package com.lorvozo.wallpapers.view.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import recycler.RecyclerTouchListener;

import listeners.AdsInitializedListener;
import listeners.CancelListener;
import listeners.EmptyClickListener;
import listeners.ExitDialogListener;
import listeners.MainViewClickListener;
import listeners.RecyclerItemListener;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.base.BaseActivity;
import com.google.android.gms.ads.MobileAds;

import adapters.WallpaperAdapter;

import data.WallpaperList;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.ConsentCallback;

import databinding.ActivityMainBinding;

import consent.ConsentManager;

public class MainActivity extends BaseActivity
{

    public ActivityMainBinding binding;

    public Dialog exitDialog;

    public com.facebook.ads.AdView bannerAdView;


    public ConsentManager consentManager;
    /**
     * Guards the Mobile Ads SDK initialization so initializeConsent starts it at most once per
     * activity instance.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        binding.menuButton.setOnClickListener(new MainViewClickListener(MainActivity.this));

        // Consent is gathered before any ad request; offline it is skipped entirely, so
        // adsInitialized stays false.
        if (isNetworkAvailable())
        {
            initializeConsent();
        }


        binding.wallpaperGrid.setHasFixedSize(true);
        // Two columns; setHasFixedSize tells the RecyclerView that item changes do not alter its
        // own size, which saves layout passes.
        binding.wallpaperGrid.setLayoutManager(new GridLayoutManager(this, 2));
        WallpaperAdapter adapter = new WallpaperAdapter(MainActivity.this, WallpaperList.wallpapers);
        binding.wallpaperGrid.setAdapter(adapter);
        binding.menuButton.setOnClickListener(new EmptyClickListener());
        Log.e("msg", "" + isApplicationSentToBackground(this));

        if (isNetworkAvailable())
        {
            // Only built when online, so bannerAdView stays null offline; onDestroy checks for
            // that before destroying it.
            bannerAdView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            binding.bannerContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        }

        binding.wallpaperGrid.addOnItemTouchListener(new RecyclerTouchListener(MainActivity.this, binding.wallpaperGrid, new RecyclerItemListener(MainActivity.this)));
    }

    @Override
    public void onBackPressed()
    {
        // An open start-side drawer takes priority: the first back press only closes it.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else if (isNetworkAvailable())
        {
            exitDialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent);

            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back and outside touches do not dismiss it; only the exit, rate
            // and cancel buttons act on it.
            exitDialog.setCancelable(false);
            exitDialog.setContentView(R.layout.exit_layout);

            TextView experienceTxt = exitDialog.findViewById(R.id.experienceTxt);
            experienceTxt.setText(getResources().getString(R.string.experience_calendar) + " " + getResources().getString(R.string.app_name));


            exitDialog.findViewById(R.id.exit_button).setOnClickListener(new ExitDialogListener(this, 0));
            exitDialog.findViewById(R.id.rate_button).setOnClickListener(new ExitDialogListener(this, 1));
            exitDialog.findViewById(R.id.cancel_button).setOnClickListener(new CancelListener(MainActivity.this));


            exitDialog.show();
        }
        else
        {
            // Offline there is no dialog: the activity finishes, the task moves to the back and
            // the process is killed, so nothing after this runs.
            finish();
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        if (bannerAdView != null)
        {
            bannerAdView.destroy();

        }
        super.onDestroy();
    }


    public void initializeConsent()
    {
        // Get the ConsentManager instance
        consentManager = ConsentManager.getInstance(getApplicationContext());

        // Use the ConsentManager to gather consent
        consentManager.gatherConsent(MainActivity.this, new ConsentCallback(this));

        // If ads can be requested and the SDK isn't initialized yet, initialize it
        if (consentManager.canRequestAds() && !adsInitialized.getAndSet(true))
        {
            // getAndSet(true) flips the flag and returns its old value in one step, so a second
            // call sees true and skips this even when consent still allows ads.
            MobileAds.initialize(this, new AdsInitializedListener(this));
        }
    }
}
