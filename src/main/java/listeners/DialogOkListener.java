/*
 * Positive-button handler for the viewer's dialogs. Every action reads the current page's image
 * from imageResIds, so that array must be set before a dialog is confirmed;
 * WallpaperPagerAdapter's constructor sets it.
 */
package listeners;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

import java.io.IOException;

import utils.PackageUtils;

/** The viewer's dialogs: 0 asks for storage permission again, 1 shares to WhatsApp, 2 sets the wallpaper. */
public class DialogOkListener implements DialogInterface.OnClickListener {
    private final WallpaperViewActivity activity;
    private final int action;

    public DialogOkListener(WallpaperViewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Looked up before the branch, so even action 0 needs a valid pager position and array.
        int image = activity.imageResIds[activity.binding.wallpaperPager.getCurrentItem()];
        if (action == 0) {
            ClickListener.requestStoragePermission(activity);
        } else if (action == 1) {
            if (PackageUtils.isPackageInstalled(activity, "com.whatsapp")) {
                // Decodes the drawable to a bitmap and inserts it into the shared image store with
                // no title or description. The returned content URI string becomes the shared
                // stream.
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                        BitmapFactory.decodeResource(activity.getResources(), image), null, null);
                // setPackage sends the intent to WhatsApp directly rather than through a chooser.
                activity.startActivity(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.whatsapp")
                        .putExtra(Intent.EXTRA_STREAM, Uri.parse(path)));
            } else {
                Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any action other than 0 or 1 lands here. An IOException from setResource produces a
            // failure toast instead of propagating.
            try {
                WallpaperManager.getInstance(activity).setResource(image);
                Toast.makeText(activity, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(activity, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
