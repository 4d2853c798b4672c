/*
 * Drives PermissionActivity under Robolectric and checks the dialog it shows for permissions that
 * are still denied. ask builds the activity with an intent whose "data" extra holds the
 * permissions to request, and checks that exactly those were requested. It then grants a chosen
 * subset on the application shadow and feeds the resulting grant codes back through
 * onRequestPermissionsResult. shownText reads the dialog's content text, and the tests follow its
 * buttons and check whether the activity finishes.
 */
package com.bririvan.cc.commom.func.permission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.mf.qm.Backend;
import com.mf.qm.mmybbqm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest extends Backend {
    /** Starts it asking these; the user grants those in granted and the system answers. */
    private static ActivityController<PermissionActivity> ask(String[] asked, String... granted) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class).putExtra("data", asked);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, intent).setup();
        // A null array means nothing was requested, so there is no last request to compare and no
        // result to deliver; the activity is returned as setup left it.
        if (asked != null) {
            assertArrayEquals(asked, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
            // Results come from checkSelfPermission after granting, so each entry is
            // PERMISSION_GRANTED for a name in granted and PERMISSION_DENIED otherwise; with
            // granted empty, every entry is denied.
            int[] results = new int[asked.length];
            for (int i = 0; i < asked.length; i++) {
                results[i] = controller.get().checkSelfPermission(asked[i]);
            }
            // The callback is called directly with request code 100 and the same arrays in the
            // same order, so names and results line up by index.
            controller.get().onRequestPermissionsResult(100, asked, results);
        }
        return controller;
    }

    /** The text of the dialog on screen. */
    private static String shownText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the latest dialog was created but dismissed, so the text returned is
        // always the one on screen.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void finishesWhenAllGrantedOrNoneAsked() {
        assertTrue(ask(null).get().isFinishing());
        assertTrue(ask(new String[]{CAMERA}, CAMERA).get().isFinishing());
    }

    @Test
    public void deniedOnesAreListedNumberedThenSettingsOrNextStep() {
        ActivityController<PermissionActivity> controller =
                ask(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO}, RECORD_AUDIO);
        // The two storage permissions collapse into one numbered entry, the granted RECORD_AUDIO
        // is left out, and the denied ones are numbered from 1 in request order.
        assertEquals("宝宝起名需要以下权限\n1.「存储空间」\n2.「相机」\n否则相应功能不可正常使用", shownText());
        Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置").performClick();
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent's data is a package URI naming the app; the activity stays open
        // while the user is away.
        assertEquals("package:com.mf.qm.mmybbqm", settings.getDataString());
        assertFalse(controller.get().isFinishing());

        // Granting CAMERA while away, then pausing and resuming, makes the activity check again,
        // and the list shrinks to the one remaining entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        controller.pause().resume();
        assertEquals("宝宝起名需要以下权限\n1.「存储空间」\n否则相应功能不可正常使用", shownText());
        // This button finishes the activity even though storage is still denied.
        Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一步").performClick();
        assertTrue(controller.get().isFinishing());

        // one left out of several: still the dialog
        ask(new String[]{READ_PHONE_STATE, RECORD_AUDIO}, RECORD_AUDIO);
        // A single denied permission out of two still produces the dialog rather than finishing.
        assertTrue(shownText().contains("1.「电话状态」"));
    }

    @Test
    public void aDeniedPermissionWithoutATitleIsListedByItsName() {
        // Nothing is granted, so both are denied; POST_NOTIFICATIONS has no title of its own and
        // appears as the part of its name after the last dot.
        ask(new String[]{CAMERA, "android.permission.POST_NOTIFICATIONS"});
        assertEquals("宝宝起名需要以下权限\n1.「相机」\n2.「POST_NOTIFICATIONS」\n否则相应功能不可正常使用", shownText());
    }
}
