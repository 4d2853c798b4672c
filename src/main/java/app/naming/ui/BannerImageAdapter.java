/*
 * Feeds banner items to the banner widget. Each holder wraps a bare ImageView, and each bind loads
 * the item's image and attaches a BannerClickListener that opens that item's web page.
 */
package app.naming.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.mf.qm.mpv.modles.HomeData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.cache.GlideImageLoader;
import ui.adapter.holder.ImageViewHolder;

public class BannerImageAdapter extends BannerAdapter<HomeData.BannerData, ImageViewHolder> {
    public final HomeFragment fragment;

    public BannerImageAdapter(HomeFragment fragment, List<HomeData.BannerData> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view is built in code, so it is given full-size layout params and center-crops the
        // image to cover the slide without distorting it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, HomeData.BannerData data, int position, int size) {
        GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
        builder.imageView = holder.image;
        builder.build().load(data.getUrl_img());

        // Set on every bind so that a reused holder opens the page of the item it now shows, not
        // the item it showed before.
        holder.itemView.setOnClickListener(new BannerClickListener(this, data));
    }
}
