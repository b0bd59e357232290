/*
 * Shows each list item as a 120dp square, centre-cropped ImageView that Glide loads from the
 * item's image URL. A tap copies that URL into the activity's selectedPath, sets fromUrl to true
 * and then calls startFaceSwap. context, items and activity are public fields that must be set
 * before the list is laid out, and items must hold GetCategoryResponse.ImageLink objects.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.Activity.GeneratedFaceSwapActivity;
import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The template images of one face-swap category. Tapping a template swaps the face into it.
 */
public final class GeneratedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;
    public GeneratedFaceSwapActivity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Converts 120 dp to pixels; on a density 2.0 screen that is 240 px, and the cast
        // truncates any fraction.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous subclass is enough because the ImageView itself is the only view the
        // holder needs.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) { };
        image.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the holder is created, because
            // recycled holders are rebound to other positions.
            activity.selectedPath = url(holder.getBindingAdapterPosition());
            activity.fromUrl = true;
            activity.startFaceSwap();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(url(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String url(int position) {
        // Both binding and tapping go through this cast, so every element of items must be a
        // GetCategoryResponse.ImageLink.
        return ((GetCategoryResponse.ImageLink) items.get(position)).getImageUrl();
    }
}
