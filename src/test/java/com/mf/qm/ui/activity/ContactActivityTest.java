/*
 * Checks that ContactActivity shows its contact line and that the copy button puts the id onto the
 * system clipboard with a confirming toast. It also checks that the top bar's back view finishes
 * the activity, which is built with no extras.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.mf.qm.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends Backend {
    @Test
    public void copiesTheWechatIdAndGoesBack() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View root = contact.getWindow().getDecorView();
        assertNotNull(Backend.findText(root, "客服微信号：baobaoqiming"));
        Backend.findText(root, "复制").performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the id after the label is expected on the clipboard, as the text of the primary
        // clip's first item.
        assertEquals("baobaoqiming", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        contact.viewManager.topBar.backView.performClick();
        assertTrue(contact.isFinishing());
    }
}
