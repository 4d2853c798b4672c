/*
 * Loads typefaces from the app's assets the first time each FontType is requested. They are cached
 * in a map on a lazily created shared instance, so later applyFont calls for the same type reuse
 * the loaded Typeface instead of reading the font file again.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.bririvan.cc.commom.base.BririVanApplication;

import java.util.HashMap;
import java.util.Map;

public class FontManager {
        /**
         * 字体样式
         */
        public enum FontType {
                kaiti, siyuanlight,;
        }

        public static FontManager instance;
        public Map<FontType, Typeface> typefaces;
        public Context context;

        public FontManager() {
                typefaces = new HashMap<FontManager.FontType, Typeface>();
                // BririVanApplication.appContext must be set before the first getInstance(), because
                // asset loading uses it.
                context = BririVanApplication.appContext;
        }

        /**
         * Creates the instance on first call without locking, so that first call should come from
         * a single thread; later calls return the same object and its cache.
         */
        public static FontManager getInstance() {
                if (instance == null) {
                        instance = new FontManager();
                }
                return instance;
        }

        /**
         * 设置字体样式
         * @param textView 控件
         * @param fontType 字体种类
         */
        public void applyFont(TextView textView, FontType fontType) {
                Typeface typeface = null;
                typeface = typefaces.get(fontType);
                if (typeface != null) {
                        textView.setTypeface(typeface);
                } else {
                        AssetManager mgr = context.getAssets();// 得到AssetManager
                        // The default label shares the kaiti case, so any FontType other than
                        // siyuanlight loads the kaiti file.
                        switch (fontType) {
                        case siyuanlight:
                                typeface = Typeface.createFromAsset(mgr, "font/siyuan-light.otf");
                                break;

                        default:
                        case kaiti:
                                typeface = Typeface.createFromAsset(mgr, "font/kaiti.TTF"); //根据路径得到Typeface

                                break;
                        }

                        // Stores the result only after createFromAsset returns, so a given font
                        // file is read from assets once per instance unless loading throws.
                        typefaces.put(fontType, typeface);
                        textView.setTypeface(typeface);
                }
        }
}
