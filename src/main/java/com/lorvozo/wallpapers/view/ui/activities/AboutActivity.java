/*
 * Shows a static about screen. It inflates the layout through data binding and installs the
 * toolbar as the action bar, with an up button and a white title and overflow icon. It then fills
 * in the version label and the app name.
 */
package com.lorvozo.wallpapers.view.ui.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvozo.allahislamicwallpapers.R;

import listeners.ToolbarNavigationListener;
import databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity
{

    public ActivityAboutBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(AboutActivity.this, R.layout.activity_about);

        // The toolbar must be installed as the support action bar before the getSupportActionBar
        // calls below, which configure it.
        setSupportActionBar(binding.aboutToolbar)
        ;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("About App");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.aboutToolbar.setTitleTextColor(Color.WHITE);
        binding.aboutToolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        binding.aboutToolbar.setNavigationOnClickListener(new ToolbarNavigationListener(0, this));

        binding.aboutVersion.setText("Version: " + 1.7);
        binding.aboutAppName.setText(getString(R.string.app_name));
    }
}
