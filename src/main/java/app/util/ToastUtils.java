/*
 * Shows short toasts through one shared Toast reused by every call, so a new message replaces the
 * current text instead of queueing another toast. The Toast keeps the context passed on the very
 * first call from either method.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static Toast toast;

    /**
     * 显示短时间的文字Toast
     *
     * @param context 上下文
     * @param text    文字
     */
    public static void showText(Context context, CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showResource(Context context, int resourceId) {
        if (toast == null) {
            toast = Toast.makeText(context, resourceId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resourceId);
        }
        toast.show();
    }
}
