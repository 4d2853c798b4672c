/*
 * Launches EditPersonerInfoBaseActivity through Backend.launch and checks its title text. It also
 * checks that the save text is the simple_tv_doit view on the right half of the screen, that the
 * nickname field's inner edit text is right-aligned, and that simple_back finishes the activity.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mf.qm.Backend;
import com.mf.qm.databinding.ActivityEditPersonalInfoBinding;
import com.mf.qm.mmybbqm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditPersonerInfoBaseActivityTest extends Backend {
    @Test
    public void showsTitleSaveAndRightAlignedNickName() {
        EditPersonerInfoBaseActivity edit = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), EditPersonerInfoBaseActivity.class));
        View root = edit.getWindow().getDecorView();
        assertNotNull(Backend.findText(root, "我的资料"));
        TextView save = Backend.findText(root, "保存");
        assertEquals(R.id.simple_tv_doit, save.getId());
        int[] at = new int[2];
        save.getLocationOnScreen(at);
        // Right half means the view's left edge on screen lies past the middle of the decor view,
        // for example beyond 540 in a 1080-pixel-wide window.
        assertTrue(at[0] > root.getWidth() / 2);
        ActivityEditPersonalInfoBinding binding = (ActivityEditPersonalInfoBinding) edit.binding;
        // Masking with HORIZONTAL_GRAVITY_MASK drops vertical bits such as CENTER_VERTICAL, so
        // only the horizontal alignment is compared.
        assertEquals(Gravity.RIGHT, binding.etNickname.getRightEdit().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        edit.findViewById(R.id.simple_back).performClick();
        assertTrue(edit.isFinishing());
    }
}
