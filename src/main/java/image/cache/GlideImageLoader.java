package image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import c.d.a.h_2;
import c.d.a.h_2$a;
import c.d.a.m.u.k_2;
import c.d.a.m.w.c.i_2;
import c.d.a.m.w.c.l;
import c.d.a.m.w.c.q;
import c.d.a.q.f_2;
import c.d.a.q.j.e_2;
import c.d.a.s.j_2;

import com.bririvan.cc.commom.base.BririVanApplication;
import com.mf.qm.mmybbqm.R;

import java.util.Objects;

/**
 * Runs one image request per load call using the settings held by Builder. appContext is static,
 * so every build overwrites it for all instances.
 */
public class GlideImageLoader {
    public static Context appContext;

    public Builder builder;

    private GlideImageLoader(Builder builder) {
        appContext = BririVanApplication.context;
        this.builder = builder;
    }

    /**
     * A null or empty URL returns before any request is made, so the ImageView keeps whatever it
     * currently shows.
     */
    public void load(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl))
            return;
        c.d.a.i_2 requestManager = c.d.a.b_2.d(appContext);
        into(new h_2(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4).z(imageUrl).a(builder.options));
    }

    /**
     * Applies the placeholder and error images, may pick a transform from the ScaleType, then
     * starts the request into builder.imageView.
     */
    public final void into(h_2 requestBuilder) {
        /* 占位符 **/
        int resId = builder.placeholderRes;
        // Set placeholderRes to 0 or below to skip the placeholder. errorRes follows the same rule
        // below.
        if (resId > 0) {
            requestBuilder.e(resId);
        }
        /* 加载失败显示的图片 **/
        int errorResId = builder.errorRes;
        if (errorResId > 0) {
            requestBuilder.j(errorResId);
        }

        /* 显示图片 **/
        ImageView imageView = builder.imageView;
        j_2.a();
        // builder.imageView must be set before loading, or this throws NullPointerException with
        // this message.
        Objects.requireNonNull(imageView, "Argument must not be null");
        /* 未设置变换时按 ImageView 的 ScaleType 选择变换 **/
        c.d.a.q.a_2 requestOptions;
        if (!c.d.a.q.a_2.f(requestBuilder.b, 2048) && requestBuilder.o && imageView.getScaleType() != null) {
            switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    requestOptions = requestBuilder.clone().g(l.c_4, new i_2());
                    break;
                case 2:
                    requestOptions = requestBuilder.clone().g(l.b, new c.d.a.m.w.c.j_2());
                    requestOptions.z = true;
                    break;
                // These three scale types share one transform.
                case 3:
                case 4:
                case 5:
                    requestOptions = requestBuilder.clone().g(l.a, new q());
                    requestOptions.z = true;
                    break;
                case 6:
                    requestOptions = requestBuilder.clone().g(l.b, new c.d.a.m.w.c.j_2());
                    requestOptions.z = true;
                    break;
                default:
                    requestOptions = requestBuilder;
                    break;
            }
        } else {
            requestOptions = requestBuilder;
        }
        /* 按转码类型创建显示目标 **/
        Class transcodeClass = requestBuilder.D;
        e_2 target;
        // Bitmap transcodes get one target type and any Drawable subtype gets the other. Every
        // other class throws IllegalArgumentException here.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.d.a.q.j.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.d.a.q.j.d_2(imageView);
        }
        requestBuilder.y(target, null, requestOptions, c.d.a.s.e_2.a);
    }

    /**
     * Fields are public and read at load time, so changes made after build() still affect later
     * loads.
     */
    public static class Builder {
        public ImageView imageView;
        public int placeholderRes = R.mipmap.icon_defalt_head;
        public int errorRes = R.mipmap.icon_defalt_head;
        public f_2 options;

        /**
         * By default, both placeholder and error show the default head icon.
         */
        public Builder() {
            options = ((f_2) ((f_2) new f_2()
                    .d(k_2.a))
                    .m(c.d.a.m.v.y.a_2.b, 60000))
                    .k(c.d.a.f_2.HIGH);
        }

        public GlideImageLoader build() {
            return new GlideImageLoader(this);
        }
    }
}
