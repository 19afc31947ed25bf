/*
 * Feeds the viewer's ViewPager from an array of drawable ids. Each page is a centre-cropped
 * ImageView, built when the pager asks for it and removed when the pager drops it. The page object
 * is the view itself, which is why isViewFromObject compares identity.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvozo.wallpapers.view.ui.activities.WallpaperViewActivity;

/** One page per image; gives the viewer its imageResIds. */
public class WallpaperPagerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] images;

    public WallpaperPagerAdapter(Context context, WallpaperViewActivity activity, int[] images) {
        this.context = context;
        this.images = images;
        // The same array reference goes to the activity, so DialogOkListener's lookup by current
        // item and the pages index one array.
        activity.imageResIds = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // CENTER_CROP fills the whole page and trims the overflow instead of leaving bars.
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(images[position]);
        // The pager expects instantiateItem to add the view to the container itself before
        // returning it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
