/*
 * Static helpers for app metadata and device details, read through PackageManager, resources and
 * Build. It also holds a reversible string scramble: encrypt prepends 40 random letters and digits
 * and Base64-encodes the text, and decrypt drops the first 40 characters and Base64-decodes the
 * rest. Failures are logged through AppLog and answered with a fallback (the input, null, an empty
 * string, -1 or 0) instead of being thrown.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.util.Random;

import lib.common.log.AppLog;

/**
 * 应用相关的工具类
 */
public class AppUtils {

    /**
     * 解密字段
     *
     * @param string 需要解密的字符串
     * @return 解密后的字符串
     */
    public static String decrypt(String string) {
        try {
            if (!isEmpty(string)) {
                // Newlines are stripped first so that a value wrapped across lines still decodes;
                // the NO_WRAP encoding in encrypt never adds any.
                string = string.replaceAll("\n", "");
                // If the input is under 40 characters, this throws and the value comes back with
                // only its newlines removed; if decoding below throws, the prefix has already been
                // cut off.
                string = string.substring(40);
                // Both this conversion and getBytes() in encrypt use the platform default charset,
                // so the two stay symmetric on one device.
                string = new String(Base64.decode(string.getBytes(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            AppLog.d("common", e.getMessage());
        }
        AppLog.d("解密后数据", string);
        return string;
    }

    /**
     * 加密字段
     *
     * @param string 需要加密的字段
     * @return 加密后的字段
     */
    public static String encrypt(String string) {
        try {
            // The prefix is generated even for empty input but used only when there is text, so
            // null and empty strings come back unchanged.
            String prefix = randomString(40);
            if (!isEmpty(string)) {
                // For example, "ab" becomes 40 random characters followed by "YWI=", so the result
                // is always exactly 40 characters longer than its Base64 part.
                string = prefix + Base64.encodeToString(string.getBytes(), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            AppLog.d("common", e.getMessage());
        }
        AppLog.d("加密后数据", string);
        return string;
    }

    /**
     * 获取应用名
     *
     * @param context 上下文
     * @return 获取到的应用名
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // A label resource id of 0 means there is no label resource, so loadLabel resolves the
            // label; otherwise the resource string is read in the current configuration.
            int labelRes = packageInfo.applicationInfo.labelRes;
            if (labelRes == 0) {
                return packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } else {
                return context.getResources().getString(labelRes);
            }
        } catch (Exception e) {
            AppLog.d("common", e.getMessage());
        }
        // Null is reached only when the lookup throws.
        return null;
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 获取到的包名对象
     */
    public static synchronized String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            AppLog.d("common", e.getMessage());
        }
        return "";
    }

    /**
     * 获取指定长度的随机串
     *
     * @param length 随机串的长度
     * @return 指定长度的随机串
     */
    public static String randomString(int length) {
        // Each position is a letter or a digit with equal odds, and a letter is upper or lower
        // case with equal odds. Each of the 52 letters therefore has probability 1/104 and each
        // digit 1/20. A length of 0 or less gives an empty string.
        Random random = new Random();
        String string = "";
        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 65 and 97 are the ASCII codes of 'A' and 'a', so adding 0 to 25 yields an upper-
                // or lower-case letter.
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                string = new StringBuilder(string).append((char) (choice + random.nextInt(26))).toString();
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                string = new StringBuilder(string).append(String.valueOf(random.nextInt(10))).toString();
            }
        }
        return string;
    }

    /**
     * 获取应用图标
     *
     * @param context 上下文
     * @return 图标的位图对象
     */
    public synchronized static Bitmap getAppIcon(Context context) {
        ApplicationInfo info = null;
        PackageManager pm = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            info = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {}
        Drawable icon = pm.getApplicationIcon(info);
        // A bitmap-backed icon is returned as the drawable's own bitmap.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // An adaptive icon is drawn into a bitmap of its own size.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas before draw, because a drawable's default bounds are empty
        // and it would draw nothing.
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    /**
     * 获取meta-data中的值
     *
     * @param context 上下文
     * @param key     key
     * @return 获取到的值
     */
    public static String getMetaData(Context context, String key) {
        // A blank key returns an empty string without touching PackageManager.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            PackageManager pManager = context.getPackageManager();
            ApplicationInfo info = pManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Values of any type come back through toString(); for example, an integer meta-data
            // value 5 returns "5". A missing key or an absent meta-data bundle gives an empty
            // string.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return info.metaData.get(key).toString();
            } else {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.d("common", e.getMessage());
        }
        return "";
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // -1 is returned when the system dimension is missing and no notch height replaces it.
        int height = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            height = context.getResources().getDimensionPixelSize(resourceId);
        }

        // 适配刘海屏
        boolean notchScreen = false;
        // Notch detection runs only on API 26 and above, and only for the brands matched below;
        // any other device keeps the plain status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String brand = Build.BRAND.toLowerCase();
            if (context.getPackageManager() != null && !TextUtils.isEmpty(brand)) {
                if (TextUtils.equals(brand, "oppo")) {
                    boolean hasSideInScreen = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
                    notchScreen = hasSideInScreen;
                } else if (TextUtils.equals(brand, "vivo")) {
                    boolean hasNotchInScreen = false;
                    // Each brand probe looks up vendor classes, features or system properties by
                    // name or by reflection; any failure is logged and counted as no notch.
                    try {
                        Class FtFeature = Class.forName("android.util.FtFeature");
                        Object object = FtFeature.newInstance();
                        Method method = FtFeature.getDeclaredMethod("isFeatureSupport", new Class[]{int.class});
                        hasNotchInScreen = (boolean) method.invoke(object, new Object[]{32});

                    } catch (Throwable e) { // 加载类失败
                        AppLog.d("WindowUtils", e.getMessage());
                    }
                    notchScreen = hasNotchInScreen;
                } else if (TextUtils.equals(brand, "huawei")) {
                    boolean hasNotchInScreen = false;
                    try {
                        ClassLoader cl = context.getClassLoader();
                        Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                        Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                        hasNotchInScreen = (boolean) get.invoke(HwNotchSizeUtil);
                        int result = Settings.Secure.getInt(context.getContentResolver(), "display_notch_status", 0);
                        // A notch counts here only when the vendor call reports one and the
                        // display_notch_status setting is 0, which is also its default when unset.
                        boolean hwNotchSpecialHide = result == 0 ? true : false;
                        hasNotchInScreen = hasNotchInScreen && hwNotchSpecialHide;
                    } catch (Throwable e) { // 加载类失败
                        AppLog.d("WindowUtils", e.getMessage());
                        hasNotchInScreen = false;
                    }
                    notchScreen = hasNotchInScreen;
                } else if (TextUtils.equals(brand, "xiaomi")) {
                    boolean hasNotchInScreen = false;
                    try {
                        ClassLoader cl = context.getClassLoader();
                        Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                        //参数类型
                        Class[] paramTypes = new Class[2];
                        paramTypes[0] = String.class;
                        paramTypes[1] = int.class;
                        Method get = SystemProperties.getMethod("getInt", paramTypes);
                        //参数
                        Object[] params = new Object[2];
                        params[0] = "ro.miui.notch";
                        params[1] = 0;
                        // Only a property value of exactly 1 counts as a notch; an unset property
                        // reads as the default 0.
                        hasNotchInScreen = (int) get.invoke(null, params) == 1;
                    } catch (Throwable e) { // 加载类失败
                        AppLog.d("WindowUtils", e.getMessage());
                    }
                    notchScreen = hasNotchInScreen;
                }
            }
        }
        if (notchScreen) {
            // A detected notch adjusts the height only for brands containing this string; on other
            // devices it changes nothing.
            if (Build.BRAND.toLowerCase().contains("huawei")) {
                int notchHeight = 0;
                int[] ret = new int[]{0, 0};
                try {
                    ClassLoader cl = context.getClassLoader();
                    Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                    Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                    // If the call fails, ret keeps {0, 0}, so notchHeight is 0 and the height
                    // stays unchanged.
                    ret = (int[]) get.invoke(HwNotchSizeUtil);
                } catch (Throwable e) { // 加载类失败
                    AppLog.d("WindowUtils", e.getMessage());
                }
                notchHeight = ret[1];
                // The larger height wins; for example, a 72 px status bar with an 80 px notch
                // returns 80.
                if (notchHeight > height) {
                    height = notchHeight;
                }
            }
        }
        return height;
    }

    /**
     * 获取系统版本
     *
     * @return 系统版本
     */
    public synchronized static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获得当前版本号(int)
     *
     * @param context 上下文
     * @return 当前版本
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 0 is returned when the package lookup fails.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.d("common", e.getMessage());
        }
        return versionCode;
    }

    /**
     * 判断字段是否为空
     *
     * @param cs 字段
     * @return 字段是否为空
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * String对比
     * @param a 对比对象a
     * @param b 对比对象b
     * @return 是否相等
     */
    public static boolean isEqual(String a, String b) {
        // a == b covers the case where both are null and the case of the same instance; otherwise
        // equals decides, and a null a with a non-null b gives false.
        return (a == b) || (a != null && a.equals(b));
    }
}
