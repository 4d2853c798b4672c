/*
 * Measures, formats and deletes on-disk cache files. getImageCacheSize walks one fixed subfolder
 * of the app cache directory through getFolderSize, which sums file lengths recursively. It then
 * passes the byte total to formatSize to get a readable string. deleteDirectory removes a tree
 * depth-first, because File.delete cannot remove a directory that still has entries.
 */
package image.cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtil {

    /**
     * Deletes every child before the directory itself. It stops at the first child that fails,
     * returns false and leaves the remaining entries in place. A plain file skips the loop and is
     * deleted directly.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static String getImageCacheSize(Context context) {
        String cacheSize = "";
        try {
            // If this folder does not exist, listFiles returns null and getFolderSize catches the
            // resulting exception and returns 0, so the result is "0MB".
            File cacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            cacheSize = formatSize(getFolderSize(cacheDir));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * Descends into each subdirectory and adds plain file lengths. Any exception is printed and
     * the total gathered so far at that level is returned, so the sum can be partial.
     */
    public static final long getFolderSize(java.io.File f) {
        long size = 0L;
        try {
            java.io.File[] flist = f.listFiles();

            for (java.io.File file : flist) {
                if (file.isDirectory()) {
                    size += CacheUtil.getFolderSize(file);
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Divides by 1024 per unit step and rounds half-up to two decimals. For
     * example, 1536 gives "1.50KB", 1572864 gives "1.50MB" and 512 gives "512.0Byte". Zero or
     * negative input gives "0MB".
     */
    public static String formatSize(double memory) {
        String sizeStr = "0MB";
        if (memory <= 0.0D) {
            return "0MB";
        }
        double kb = memory / 1024.0D;
        if (kb < 1.0D)
            sizeStr = memory + "Byte";
        else {
            double mb = kb / 1024.0D;
            if (mb < 1.0D) {
                sizeStr = new BigDecimal(Double.toString(kb)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
            } else {
                double gb = mb / 1024.0D;
                if (gb < 1.0D) {
                    sizeStr = new BigDecimal(Double.toString(mb)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
                } else {
                    double tb = gb / 1024.0D;
                    if (tb < 1.0D) {
                        sizeStr = new BigDecimal(Double.toString(gb)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
                    } else
                        sizeStr = new BigDecimal(tb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
                }
            }
        }
        return sizeStr;
    }
}
