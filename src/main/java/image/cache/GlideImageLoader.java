/*
 * Wraps a Glide image request configured by a Builder. The Builder holds the target view, the
 * placeholder and error resource ids and the request options, and build() hands it to the loader.
 * load() starts a request on the application context and routes it through into(), which adds
 * those images and binds the view. The static appContext is reassigned from the application each
 * time a loader is constructed.
 */
package image.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bririvan.cc.commom.base.BririVanApplication;
import com.mf.qm.mmybbqm.R;

import java.util.Objects;

public class GlideImageLoader {
    public static Context appContext;

    public Builder builder;

    private GlideImageLoader(Builder builder) {
        appContext = BririVanApplication.appContext;
        this.builder = builder;
    }

    public void load(String imageUrl) {
        // A null or empty URL returns without starting a request, leaving the view unchanged.
        if (TextUtils.isEmpty(imageUrl))
            return;
        into(Glide.with(appContext).load(imageUrl).apply(builder.options));
    }

    /**
     * Applies the placeholder and error images, then starts the request into builder.imageView;
     * Glide picks the transform from its ScaleType.
     */
    public final void into(RequestBuilder<Drawable> requestBuilder) {
        /* 占位符 **/
        int resId = builder.placeholderRes;
        // Only positive ids are applied, so setting placeholderRes or errorRes to 0 turns that
        // image off.
        if (resId > 0) {
            requestBuilder.placeholder(resId);
        }
        /* 加载失败显示的图片 **/
        int errorResId = builder.errorRes;
        if (errorResId > 0) {
            requestBuilder.error(errorResId);
        }

        /* 显示图片 **/
        ImageView imageView = builder.imageView;
        // Throws NullPointerException before the request runs if the Builder was never given an
        // imageView.
        Objects.requireNonNull(imageView, "Argument must not be null");
        requestBuilder.into(imageView);
    }

    public static class Builder {
        public ImageView imageView;
        public int placeholderRes = R.mipmap.icon_defalt_head;
        public int errorRes = R.mipmap.icon_defalt_head;
        public RequestOptions options;

        public Builder() {
            // Caches both source and transformed images on disk, times out after 60000 ms and
            // requests high priority.
            options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(60000)
                    .priority(Priority.HIGH);
        }

        public GlideImageLoader build() {
            return new GlideImageLoader(this);
        }
    }
}
