/*
 * Shows a grid of drawable thumbnails. Each row inflates item_wallpaper, and binding puts the
 * resource id at that position into its img_thumb image. The array passed in sets both the item
 * count and the image at each position, so its order is the order shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.allahislamicwallpapers.R;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int[] wallpapers;

    public WallpaperAdapter(Context context, int[] wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The holder
        // caches no views, so every bind looks img_thumb up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.img_thumb)).setImageResource(wallpapers[position]);
    }

    @Override
    public int getItemCount() {
        return wallpapers.length;
    }
}
