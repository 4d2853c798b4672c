/*
 * Checks MoreInfoActivity's info screen. A 1536-byte file is placed in the cache's
 * image_manager_disk_cache directory before launch and must show as the cache size, and the logo
 * must be the same bitmap as the launcher icon. Clicking the cache row must then clear the
 * directory asynchronously.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.mf.qm.Backend;
import com.mf.qm.mmybbqm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MoreInfoActivityTest extends Backend {
    @Test
    public void showsVersionAndCacheSizeAndClearsTheCache() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "1"))) {
            // 1536 bytes is 1536 / 1024 = 1.5 KB, shown with two decimals as 1.50KB; the file
            // exists before the activity is built, so the size is already shown after setup.
            out.write(new byte[1536]);
        }
        MoreInfoActivity more = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        BitmapDrawable icon = (BitmapDrawable) RuntimeEnvironment.getApplication().getDrawable(R.mipmap.ic_launcher);
        // Bitmap identity, not equality: the logo must show the same bitmap object as the icon
        // drawable.
        assertSame(icon.getBitmap(), ((BitmapDrawable) more.binding.logo.getDrawable()).getBitmap());
        assertEquals("1.0.0", more.binding.appVersionName.getText().toString());
        assertEquals("1.50KB", more.binding.cleanAllCache.rightText.getText().toString());

        more.binding.cleanAllCache.performClick();
        // Clearing finishes off the main thread; afterwards the row reads 0MB, the directory is
        // gone and the loading dialog is no longer showing.
        Backend.await(() -> "0MB".contentEquals(more.binding.cleanAllCache.rightText.getText()));
        assertFalse(images.exists());
        assertFalse(more.loadingDialog.isShowing());

        more.viewManager.topBar.backView.performClick();
        assertTrue(more.isFinishing());
    }
}
