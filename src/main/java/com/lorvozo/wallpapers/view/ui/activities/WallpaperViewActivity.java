/*
 * Shows a swipeable pager of wallpapers, opened at a position chosen by the caller, and lets the
 * user save, share or set the current image, with banner and interstitial ads around it. onCreate
 * builds the layout and sizes the bars and buttons as fractions of the screen. It then passes
 * clicks, touches and page changes to separate listener classes, each given this activity. Saving
 * and sharing both look up the image in imageResIds at the pager's current index. Permission
 * results arrive in onRequestPermissionsResult, which reruns whichever pending actions are
 * flagged, and the back key shows a loaded interstitial instead of finishing.
 */
package com.lorvozo.wallpapers.view.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import listeners.ClickListener;
import listeners.DialogCancelListener;
import listeners.DialogOkListener;
import listeners.AdLoadCallback;
import listeners.NavigationClickListener;
import listeners.ShareClickListener;
import listeners.SetWallpaperClickListener;
import listeners.PageChangeListener;
import listeners.TouchListener;
import listeners.WallpaperPagerAdapter;

import com.lorvozo.allahislamicwallpapers.R;
import com.lorvozo.wallpapers.application.MyApplication;
import com.lorvozo.wallpapers.view.base.BaseActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import data.WallpaperList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

import databinding.ActivityWallpaperViewBinding;

import ads.InterstitialAdHelper;

import utils.PackageUtils;

public class WallpaperViewActivity extends BaseActivity {
    /**
     * The fields are public, so any code holding a reference to this activity can reach them;
     * preferences and this editor are both set up in onCreate.
     */
    public SharedPreferences.Editor preferencesEditor;
    public ActivityWallpaperViewBinding binding;
    public SharedPreferences preferences;
    public ImageView thumbImageView;
    /**
     * These three flags record which action is waiting on a storage permission;
     * onRequestPermissionsResult checks each one separately, so more than one action can run after
     * a single grant.
     */
    public boolean pendingSave = false;
    public boolean pendingShare = false;
    public boolean pendingWhatsApp = false;
    /**
     * Save and share index this with the pager's current item, so it needs at least as many
     * entries as the pager has pages.
     */
    public int[] imageResIds;
    /**
     * Read from the "5times" preference in onCreate, and 0 when that key is absent.
     */
    public int timesOpened;
    public static final int DEFAULT_INDEX = 0;
    public AdView bannerAdView;
    /**
     * When onKeyDown sees the back key, it shows this ad if the field is non-null; otherwise back
     * just finishes the activity.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdHelper interstitialAdHelper;

    /**
     * The dialog is not cancelable, so back or an outside tap cannot dismiss it; the user has to
     * pick Ok or Exit, and both listeners are built with code 0.
     */
    public final void showStoragePermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("App requires Storage permissions to work perfectly..!");

        alertDialog.setPositiveButton(
                "Ok",
                new DialogOkListener(this, 0));

        alertDialog.setNegativeButton(
                "Exit",
                new DialogCancelListener(0));
        alertDialog.show();
    }

    /**
     * Writes the current page's image as a full-quality JPEG. Below Android 10 it first writes a
     * file into a folder named after the app at the external storage root. On every version it
     * then goes on to the MediaStore step, which inserts an entry named Image<index>.jpg only when
     * none with that name exists yet.
     */
    public final void saveImageToStorage() {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // For an app name X this gives <external root>/X; mkdir creates only that last level,
            // and a false return from it only skips the log line.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + MessageFormat
                    .format("/{0}", getResources().getString(R.string.app_name));
            File myDir = new File(root);

            if (!myDir.exists()) {
                if (myDir.mkdir()) {
                    Log.d("msg", "directory created");
                }
            }
            try {
                bitmap = BitmapFactory.decodeResource(getResources(), imageResIds[binding.wallpaperPager.getCurrentItem()]);

                // For example, page 3 gives Image-3.jpg (with a hyphen), while the MediaStore
                // entry below is named Image3.jpg. An existing file is deleted and created again
                // so the write starts from an empty file.
                File file = new File(root, "Image-"+binding.wallpaperPager.getCurrentItem() + ".jpg");
                if (file.exists())
                    file.delete();
                file.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(file)) {

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                }

                // Recycling frees these pixels right away; the MediaStore step decodes its own
                // bitmap and does not use this one.
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(WallpaperViewActivity.this, "Image could not be saved", Toast.LENGTH_LONG).show();
                // Returning here skips the MediaStore step as well.
                return;
            }
            Toast.makeText(WallpaperViewActivity.this, "Image Saved Successfully", Toast.LENGTH_LONG).show();
        }

        ContentValues values = new ContentValues();

        // RELATIVE_PATH exists only from Android 10 and places the entry under Pictures/<app
        // name>; older versions get no folder hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
        values.put(MediaStore.Images.Media.TITLE, "Image"+binding.wallpaperPager.getCurrentItem());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image"+binding.wallpaperPager.getCurrentItem() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so only the first value is
        // divided.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        ContentResolver resolver = getContentResolver();
        Uri uri = null;
        Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        // Decoded once here and used by the write further down.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), imageResIds[binding.wallpaperPager.getCurrentItem()]);

        String selection = MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?";
        String[] selectionArgs = {"Image"+binding.wallpaperPager.getCurrentItem() + ".jpg"};
        // Only insert a new entry when no image with this name exists yet
        Cursor cursor1 = resolver.query(collection, new String[] { MediaStore.Images.Media._ID }, selection, selectionArgs, null);
        int existing = cursor1.getCount();
        cursor1.close();
        // When an entry with this name already exists, nothing is written and control goes
        // straight to the success toast at the end.
        if(existing>0){

        }else{
            // If insert returns null, the lookup and write block is skipped and control reaches
            // the final toast.
            uri = resolver.insert(collection, values);
            if (uri != null) {
                String[] projection = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME
                };

                String selection2 = MediaStore.Images.Media.DISPLAY_NAME + " like ?";
                String[] selectionArgs2 = {"Image"+binding.wallpaperPager.getCurrentItem() + ".jpg"};
                Uri collection2 = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                Cursor cursor = getContentResolver().query(
                        collection2,
                        projection,
                        selection2,
                        selectionArgs2,
                        null
                );
                if (cursor.getCount() > 0) {

                    Log.d("SEARCH", cursor.getCount()+" ");
                    // Each row whose name matches, ignoring case, replaces uri, so with several
                    // matches the last row returned wins; with no match, uri keeps the value that
                    // insert returned.
                    while (cursor.moveToNext()) {

                        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        if (("Image"+binding.wallpaperPager.getCurrentItem() + ".jpg").equalsIgnoreCase(fileName)) {
                            // The id is appended to EXTERNAL_CONTENT_URI, not to the collection
                            // URI used for the query.
                            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));

                        }

                    }


                }
                cursor.close();
                try {
                    // Mode "rwt" opens the entry for reading and writing and truncates it, so
                    // earlier bytes are replaced rather than appended to.
                    try (OutputStream outputStream = getContentResolver().openOutputStream(uri, "rwt")) {

                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(WallpaperViewActivity.this, "Image could not be saved", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        }

        Toast.makeText(WallpaperViewActivity.this, "Image Saved Successfully", Toast.LENGTH_LONG).show();

    }

    /**
     * Copies the current image into the gallery, then sends its content URI with a promotional
     * text through the system chooser. If no app can handle the share, the
     * ActivityNotFoundException is caught and the method ends with no message.
     */
    public final void shareImage() {
        try {
            Uri uri = null;
            try {
                // insertImage adds a new gallery entry on every share. It returns null on failure,
                // and Uri.parse then throws NullPointerException.
                String path =
                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                BitmapFactory.decodeResource(getResources(), imageResIds[binding.wallpaperPager.getCurrentItem()]), null, null);
                uri = Uri.parse(path);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(WallpaperViewActivity.this, "Image could not be shared", Toast.LENGTH_LONG).show();
                return;
            }
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_STREAM, uri);
            // The store link is built from getPackageName(), so it always points to the id of the
            // installed app.
            i.putExtra(Intent.EXTRA_TEXT, "Please download and review it.==> https://play.google.com/store/apps/details?id="
                    + getPackageName() +
                    " \u261D\u261DClick on the above link to install the app and share it to all and give rating to it");
            startActivity(Intent.createChooser(i, "Send your image"));
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Yes goes to an ok listener built with code 1 and No to a cancel listener with code 1; unlike
     * the storage dialog, this one can be dismissed.
     */
    public final void showWhatsAppShareDialog() {

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        dialogBuilder.setMessage("Do you want to share this as WhatsApp ?");

        dialogBuilder.setPositiveButton(
                "Yes",
                new DialogOkListener(this, 1));

        dialogBuilder.setNegativeButton(
                "No",
                new DialogCancelListener(1));

        dialogBuilder.create();
        dialogBuilder.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding=ActivityWallpaperViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // isNetworkAvailable is inherited from the superclass. Without a network no interstitial,
        // helper or banners are created here, so interstitialAdHelper and bannerAdView stay null.
        if (isNetworkAvailable()) {
            loadPopup();
        }

        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        timesOpened = preferences.getInt("5times", 0);

        if (isNetworkAvailable()) {
            interstitialAdHelper = new InterstitialAdHelper(this);
            interstitialAdHelper.interstitialAdAdRequest();
            // The Google Mobile Ads banner is added to admobBanner and loaded through
            // MyApplication. The com.facebook.ads banner goes into bannerContainer and is kept in
            // a field so onDestroy can release it.
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
            binding.admobBanner.addView(mAdView);
            mAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
            MyApplication.loadBanner(mAdView);

            bannerAdView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            binding.bannerContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        }

        setSupportActionBar(binding.viewerToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.viewerToolbar.setTitleTextColor(Color.WHITE);
        binding.viewerToolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        binding.viewerToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // The sizes below are integer percentages of the screen; on a 2000px-tall display the top
        // strip is 40px, the pager area 1200px and the bottom bar 300px.
        int widthPixel = getResources().getDisplayMetrics().widthPixels;
        int heightPixel = getResources().getDisplayMetrics().heightPixels;

        thumbImageView = findViewById(R.id.img_thumb);


        binding.topStrip.getLayoutParams().height = 2 * heightPixel / 100;
       binding.topStrip.setOnTouchListener(new TouchListener(0));

        binding.pagerArea.getLayoutParams().height = 60 * heightPixel / 100;

        binding.bottomBar.getLayoutParams().height = 15 * heightPixel / 100;
        binding.bottomBar.setOnTouchListener(new TouchListener(1));
        Log.e("msgggg", PackageUtils.isPackageInstalled(WallpaperViewActivity.this, "com.whatsapp") + "");

        // Each button is a square of width/7 and each icon a square of width/12; on a 1080px-wide
        // screen that gives 154px and 90px after integer division.
        binding.previousButton.getLayoutParams().height = widthPixel / 7;
        binding.previousButton.getLayoutParams().width = widthPixel / 7;

        binding.nextButton.getLayoutParams().height = widthPixel / 7;
        binding.nextButton.getLayoutParams().width = widthPixel / 7;

        binding.whatsappButton.getLayoutParams().height = widthPixel / 7;
        binding.whatsappButton.getLayoutParams().width = widthPixel / 7;

        binding.previousIcon.getLayoutParams().height = widthPixel / 12;
        binding.previousIcon.getLayoutParams().width = widthPixel / 12;

        binding.nextIcon.getLayoutParams().height = widthPixel / 12;
        binding.nextIcon.getLayoutParams().width = widthPixel / 12;

        binding.whatsappIcon.getLayoutParams().height = widthPixel / 12;
        binding.whatsappIcon.getLayoutParams().width = widthPixel / 12;

        binding.saveButton.getLayoutParams().height = widthPixel / 7;
        binding.saveButton.getLayoutParams().width = widthPixel / 7;
        // One ClickListener class serves the save, previous, next and whatsapp buttons, and each
        // instance gets a different integer from 0 to 3.
        binding.saveButton.setOnClickListener(new ClickListener(this, 0));

        binding.saveIcon.getLayoutParams().height = widthPixel / 12;
        binding.saveIcon.getLayoutParams().width = widthPixel / 12;

        binding.shareButton.getLayoutParams().height = widthPixel / 7;
        binding.shareButton.getLayoutParams().width = widthPixel / 7;

        binding.shareButton.setOnClickListener(new ShareClickListener(this));

        binding.shareIcon.getLayoutParams().height = widthPixel / 12;
        binding.shareIcon.getLayoutParams().width = widthPixel / 12;

        binding.setWallpaperButton.getLayoutParams().height = widthPixel / 7;
        binding.setWallpaperButton.getLayoutParams().width = widthPixel / 7;
        binding.setWallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));

        binding.setWallpaperIcon.getLayoutParams().height = widthPixel / 12;
        binding.setWallpaperIcon.getLayoutParams().width = widthPixel / 12;


        binding.wallpaperPager.setAdapter(new WallpaperPagerAdapter(this, this, WallpaperList.wallpapers));
        // getInt returns 0 when the extras exist but lack this key, which opens the first page.
        binding.wallpaperPager.setCurrentItem(getIntent().getExtras().getInt("selectedFramePosition"));


        binding.wallpaperPager.setOnPageChangeListener(new PageChangeListener(this));

        binding.previousButton.setOnClickListener(new ClickListener(this, 1));

        binding.nextButton.setOnClickListener(new ClickListener(this, 2));

        binding.whatsappButton.setOnClickListener(new ClickListener(this, 3));

    }


    /**
     * Returns an explicit intent with no extras. onCreate calls getExtras() on it without checking
     * for null, so the caller must put the selectedFramePosition int before starting the activity.
     */
    public static Intent build(Activity activity) {

        Intent intent = new Intent(activity, WallpaperViewActivity.class);
        return intent;
    }

    /**
     * Uses the framework AlertDialog with only a positive button. Cancelling or tapping outside
     * closes it with no action, while Yes goes to an ok listener built with code 2.
     */
    public void dialogSetWallpaper() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.msg_title_set_wallpaper)
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.option_yes), new DialogOkListener(this, 2));

        builder.create().show();
    }

    public void loadPopup() {

        // Loading is asynchronous, and its result is delivered to AdLoadCallback, which receives
        // this activity.
        InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadCallback(this));

    }

    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        // Only the banner kept in bannerAdView is destroyed here; the field is null when onCreate
        // skipped ads, so it is checked first.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true. A stored interstitial is shown and the
        // activity stays open; otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {



            if (interstitialAd != null) {

                interstitialAd.show(this);
            } else {

                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 102 needs both of the first two results granted, while request 103 needs only
        // the first; a denial in either case reopens the storage dialog.
        if (requestCode == 102) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // The actions run in the order save, share, then the WhatsApp dialog, for each
                // flag that is set; this method reads the flags but does not clear them.
                if (pendingSave) {
                    saveImageToStorage();
                }

                if (pendingShare) {
                    shareImage();
                }

                if (pendingWhatsApp) {
                    showWhatsAppShareDialog();
                }
            } else {
                showStoragePermissionDialog();
            }
        }

        if (requestCode == 103) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (pendingSave) {
                    saveImageToStorage();
                }

                if (pendingShare) {
                    shareImage();
                }

                if (pendingWhatsApp) {
                    showWhatsAppShareDialog();
                }
            } else {
                showStoragePermissionDialog();
            }
        }
    }
}
