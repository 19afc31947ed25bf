/*
 * Home screen that shows a circular menu of four labeled icons, adds a banner ad when the network
 * is up, and hands menu clicks to a listener built on this activity. Back presses open a rating
 * dialog instead of leaving directly.
 */
package com.lorvozo.wallpapers.view.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import listeners.ExitListener;
import listeners.MenuItemClickListener;
import listeners.RateUsListener;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.application.MyApplication;
import com.lorvozo.wallpapers.view.base.BaseActivity;
import com.google.android.gms.ads.AdView;

import databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity
{

    public ActivityHomeBinding binding;

    /**
     * Parallel to menuIcons: the entry at each index is paired with the icon at the same index, so
     * both arrays must keep the same length and order.
     */
    public final String[] menuTitles = new String[]{"Rate Us ", "Privacy Policy", "More Apps", "Share"};

    public final int[] menuIcons = new int[]{R.drawable.rateus_app, R.drawable.policy_app, R.drawable.more_apps, R.drawable.share_app};


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);


        binding.circleMenu.setMenuItemIconsAndTexts(menuIcons, menuTitles);

        // The banner view is only created and loaded when a network is available; offline the
        // banner container stays empty.
        if (isNetworkAvailable())
        {
            AdView adView = new AdView(this);
            binding.homeBanner.addView(adView);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            MyApplication.loadBanner(adView);
        }


        binding.circleMenu.setOnMenuItemClickListener(new MenuItemClickListener(HomeActivity.this));
    }


    @Override
    public void onBackPressed()
    {
        // Back never finishes the activity here; the dialog's two buttons decide between rating
        // and exiting.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setTitle("Rate US");
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Rating and Review.");

        builder.setPositiveButton("RATE US", new RateUsListener(HomeActivity.this));

        builder.setNegativeButton("EXIT", new ExitListener(HomeActivity.this));

        builder.create();
        builder.show();

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
