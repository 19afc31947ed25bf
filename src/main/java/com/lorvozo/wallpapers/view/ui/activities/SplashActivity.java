/*
 * Full-screen splash that starts a SplashTimer as soon as it is created and cancels it when
 * destroyed; back presses are ignored while it shows.
 */
package com.lorvozo.wallpapers.view.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;

import listeners.SplashTimer;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.base.BaseActivity;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity
{

    /**
     * Countdown timer that drives the splash screen
     */
    public SplashTimer splashTimer = null;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        startTimer();


    }

    /**
     * Start Timer function
     */
    public void startTimer()
    {
        splashTimer = new SplashTimer(this);
        splashTimer.start();
    }

    /**
     * Cancel Timer function
     */
    public void cancelTimer()
    {
        try
        {
            // Null when the timer was never started; an exception from cancel is swallowed so it
            // does not stop onDestroy from reaching super.onDestroy.
            if (splashTimer != null)
            {
                splashTimer.cancel();
            }
        }
        catch (final Exception e)
        {
        }
    }

    @Override
    public void onDestroy()
    {
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Empty override: back does nothing, so it cannot leave or finish the splash screen.
     */
    @Override
    public void onBackPressed()
    {
    }
}
