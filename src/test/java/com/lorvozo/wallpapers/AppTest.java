/*
 * Robolectric tests that drive each screen through its public bindings and fields, then check what
 * Robolectric recorded: started intents, dialogs, toasts, permission requests, the wallpaper
 * manager and the media store. Clicks, timers and ad callbacks post work to the main looper
 * instead of running it at once, so the helpers idle the looper before reading results. Each test
 * builds its own activities, and any network or package change is made inside the test that needs
 * it.
 */
package com.lorvozo.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.*;
import android.net.*;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.MobileAds;
import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.view.ui.activities.*;

import data.WallpaperList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each screen's jobs. Robolectric's network starts connected, so the online paths run unless a test disconnects it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The expected store link, which PackageUtils.playStoreUrl builds from the base and the
     * package name.
     */
    static final String PLAY_PAGE = "https://play.google.com/store/apps/details?id=com.lorvozo.allahislamicwallpapers";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling first runs queued callbacks, so intents started from them are seen.
     * getNextStartedActivity removes what it returns, so repeated calls give the next intent or
     * null.
     */
    private static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * android.R.id.button1 and button2 are an AlertDialog's positive and negative buttons; custom
     * dialogs use their own ids here.
     */
    private static Intent clickDialog(Activity activity, int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return started(activity);
    }

    private WallpaperViewActivity viewer() {
        // Opens the viewer on position 2, which the viewer tests expect as the start page and as
        // image index 2.
        Intent intent = new Intent(app, WallpaperViewActivity.class).putExtra("selectedFramePosition", 2);
        return Robolectric.buildActivity(WallpaperViewActivity.class, intent).setup().get();
    }

    /** The README's start: the launcher opens the splash, which opens Home once its timer ends. */
    @Test
    public void launcherStartsSplashThenHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Masking with FLAG_SECURE leaves a nonzero value only when the splash window carries that
        // flag.
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // Back during the splash must neither finish it nor start anything.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(started(splash));

        // Four seconds covers SplashTimer's three-second countdown, so onFinish has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeMenuAndBackOpenTheirPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] urls = {PLAY_PAGE, home.getString(R.string.privacy_policy_url), home.getString(R.string.more_apps_url)};
        // Menu items start at child index 1 because index 0 is the centre. Items 0 to 2 open a
        // URL. Item 3 wraps a share intent in a chooser, whose EXTRA_INTENT carries the store link
        // as text.
        for (int i = 0; i < 4; i++) {
            TextView item = (TextView) home.binding.circleMenu.getChildAt(i + 1);
            assertEquals(home.menuTitles[i], item.getText().toString());
            item.performClick();
            Intent intent = started(home);
            if (i < 3) {
                assertEquals(urls[i], intent.getDataString());
            } else {
                assertEquals(PLAY_PAGE, ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        home.binding.circleMenu.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), started(home).getComponent().getClassName());

        // Back on Home shows a dialog: the positive button opens the store page, and the negative
        // button finishes Home.
        home.onBackPressed();
        assertEquals(PLAY_PAGE, clickDialog(home, android.R.id.button1).getDataString());
        home.onBackPressed();
        clickDialog(home, android.R.id.button2);
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainStartsOnlineAndTapOpensThatWallpaper() {
        // The counter is read first, so the check counts only the initialization done by this
        // setup.
        int initializeCalls = MobileAds.initializeCalls;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(initializeCalls + 1, MobileAds.initializeCalls);
        // The grid has two columns and one cell per wallpaper.
        assertEquals(2, ((GridLayoutManager) main.binding.wallpaperGrid.getLayoutManager()).getSpanCount());
        assertEquals(WallpaperList.wallpapers.length, main.binding.wallpaperGrid.getAdapter().getItemCount());

        // The fourth cell is position 3. A down and then an up 50 ms later, 5 px inside its
        // corner, form a single tap for RecyclerTouchListener, so the viewer intent carries 3.
        View fourth = main.binding.wallpaperGrid.getChildAt(3);
        float x = fourth.getX() + 5, y = fourth.getY() + 5;
        long now = SystemClock.uptimeMillis();
        main.binding.wallpaperGrid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.binding.wallpaperGrid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent viewer = started(main);
        assertEquals(WallpaperViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(3, viewer.getIntExtra("selectedFramePosition", -1));
        // Online start: consent allows ads, the once-only flag is set, and the banner container's
        // first child is a com.facebook.ads AdView.
        assertTrue(main.consentManager.canRequestAds());
        assertTrue(main.adsInitialized.get());
        assertTrue(main.binding.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    /** Offline, Back ends the process, which no test may reach. */
    @Test
    public void mainBackClosesDrawerThenAsksBeforeExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opened without animation. The first Back must close the drawer and show no dialog.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // Closing animates, so time is advanced and computeScroll drives the drawer's settling
        // before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.binding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, Back shows the custom exit dialog. Rate opens the store and
        // cancel dismisses it. Exit, on a fresh dialog, finishes the activity.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("How was your experience with Wallpapers", ((TextView) dialog.findViewById(R.id.experienceTxt)).getText().toString());
        assertEquals(PLAY_PAGE, clickDialog(main, R.id.rate_button).getDataString());
        clickDialog(main, R.id.cancel_button);
        assertFalse(dialog.isShowing());
        main.onBackPressed();
        clickDialog(main, R.id.exit_button);
        assertTrue(main.isFinishing());
    }

    @Test
    public void viewerStepsAndSetsWallpaper() {
        WallpaperViewActivity viewer = viewer();
        assertEquals("Wallpapers", viewer.getSupportActionBar().getTitle());
        // Starts on page 2 from the intent. Next moves to 3, two previous steps move to 1, and
        // confirming set-wallpaper applies image 1.
        assertEquals(2, viewer.binding.wallpaperPager.getCurrentItem());
        viewer.binding.nextButton.performClick();
        assertEquals(3, viewer.binding.wallpaperPager.getCurrentItem());
        viewer.binding.previousButton.performClick();
        viewer.binding.previousButton.performClick();
        assertEquals(1, viewer.binding.wallpaperPager.getCurrentItem());
        viewer.binding.setWallpaperButton.performClick();
        clickDialog(viewer, android.R.id.button1);
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(WallpaperList.wallpapers[1]));
    }

    @Test
    public void saveAsksPermissionThenWritesCurrentImageOnce() throws Exception {
        WallpaperViewActivity viewer = viewer();
        viewer.binding.saveButton.performClick();
        // No permission is held yet, so save sends a request. Code 103 is the one used when
        // READ_MEDIA_IMAGES is the permission.
        assertEquals(103, shadowOf(viewer).getLastRequestedPermission().requestCode);
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES};
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. A denial must leave a dialog
        // showing; after the grant, the next click saves.
        viewer.onRequestPermissionsResult(103, media, new int[]{-1});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(app).grantPermissions(media);
        viewer.onRequestPermissionsResult(103, media, new int[]{0});
        viewer.binding.saveButton.performClick();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Page 2 is saved as Image2.jpg, and one click must produce exactly one row.
        Cursor rows = app.getContentResolver().query(images, null, "_display_name=?", new String[]{"Image2.jpg"}, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        Bitmap saved = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(Uri.withAppendedPath(images, rows.getString(rows.getColumnIndex("_id")))));
        int expected = BitmapFactory.decodeResource(app.getResources(), WallpaperList.wallpapers[2]).getPixel(0, 0);
        // The 0xE0E0E0 mask drops alpha and the low five bits of each colour channel, so small
        // JPEG colour shifts still match.
        assertEquals(expected & 0xE0E0E0, saved.getPixel(10, 10) & 0xE0E0E0);
    }

    @Test
    public void shareAndWhatsAppSendTheImage() {
        // Granted up front, so share and WhatsApp run without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallpaperViewActivity viewer = viewer();
        viewer.binding.shareButton.performClick();
        Intent chooser = started(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser whose inner intent carries an image stream.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.binding.whatsappButton.performClick();
        // Without WhatsApp installed, confirming starts nothing and shows a toast. Once a package
        // with that name is registered, the same confirmation sends the image to it.
        assertNull(clickDialog(viewer, android.R.id.button1));
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        viewer.binding.whatsappButton.performClick();
        Intent shared = clickDialog(viewer, android.R.id.button1);
        assertEquals("com.whatsapp", shared.getPackage());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void viewerBackShowsInterstitialOnlineThenCloses() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        WallpaperViewActivity viewer = viewer();
        // Online, the interstitial is ready after setup. Back consumes it: afterwards the field is
        // null and the viewer is finishing.
        assertNotNull(viewer.interstitialAd);
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertNull(viewer.interstitialAd);
        assertTrue(viewer.isFinishing());

        // With no active network, isNetworkAvailable is false, so a new viewer loads no
        // interstitial and Back simply finishes.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        viewer = viewer();
        assertNull(viewer.interstitialAd);
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aboutShowsAppAndVersionAndNavigationCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About App", about.getSupportActionBar().getTitle());
        // The version and name texts must match the app's strings exactly.
        assertEquals("Version: 1.7", about.binding.aboutVersion.getText().toString());
        assertEquals("Wallpapers", about.binding.aboutAppName.getText().toString());
        // The navigation button is the toolbar's ImageButton child, and clicking it must finish
        // the About screen.
        for (int i = 0; i < about.binding.aboutToolbar.getChildCount(); i++) {
            if (about.binding.aboutToolbar.getChildAt(i) instanceof ImageButton) {
                about.binding.aboutToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }
}
