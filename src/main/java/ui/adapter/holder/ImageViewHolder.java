/*
 * ViewHolder whose item view is itself an ImageView. It is kept in image so binders can set the
 * picture without a lookup.
 */
package ui.adapter.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public ImageViewHolder(@NonNull ImageView itemView) {
        super(itemView);
        this.image = itemView;
    }

}
