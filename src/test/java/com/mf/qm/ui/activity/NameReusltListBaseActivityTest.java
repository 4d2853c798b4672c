/*
 * Checks NameReusltListBaseActivity's four result pages in a ViewPager and the styled price texts
 * on the two paid pages. The first test checks that the first page loaded on launch, then clicks
 * each tab label and checks where the pager moved and what heading the page shows. text and
 * assertSpan read back which characters a span covers, so colours and sizes can be compared with
 * the activity's resources.
 */
package com.mf.qm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mf.qm.Backend;
import com.mf.qm.databinding.LayoutNameResultBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.layout.busi.NameResultFullScoreView;
import com.mf.qm.ui.layout.busi.NameResultView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameReusltListBaseActivityTest extends Backend {
    @Test
    public void fourTabsSwitchPagesAndBackFinishes() {
        NameReusltListBaseActivity names = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), NameReusltListBaseActivity.class));
        View root = names.getWindow().getDecorView();
        ViewPager pager = names.findViewById(R.id.orderViewpage);
        assertNotNull(Backend.findText(root, "名字推荐"));
        // firstLoad is already false on the first page, and its list must pass
        // RecordListsTest.assertList with true.
        assertFalse(((NameResultView) names.layouts.get(0)).firstLoad);
        RecordListsTest.assertList(((LayoutNameResultBinding) names.layouts.get(0).binding).list, true);

        String[] tabs = {"85-90分", "90-99分", "满分好名", "免费推荐"};
        String[] heads = {"85-90分好名推荐", "90-99分好名推荐", "满分好名推荐", null};
        // The label at index i selects page (i + 1) % 4: the first label goes to page 1, and the
        // last wraps to page 0, whose heading is not checked.
        for (int i = 0; i < 4; i++) {
            Backend.findText(root, tabs[i]).performClick();
            // A condition that always holds makes await a single idle of the main looper.
            Backend.await(() -> true);
            int page = (i + 1) % 4;
            assertEquals(page, pager.getCurrentItem());
            if (heads[i] != null) {
                assertNotNull(Backend.findText(names.layouts.get(page), heads[i]));
                assertNotNull(Backend.findText(names.layouts.get(page), "限时58元解锁全部名字"));
            }
        }
        // After every page has been visited, layout 3 has loaded too.
        assertFalse(((NameResultFullScoreView) names.layouts.get(3)).firstLoad);

        names.findViewById(R.id.simple_back).performClick();
        assertTrue(names.isFinishing());
    }

    @Test
    public void paidPagesStyleTheirPrices() {
        NameReusltListBaseActivity names = Backend.launch(new Intent(RuntimeEnvironment.getApplication(), NameReusltListBaseActivity.class));
        // Price ranges for levels 2 and 3, held by layouts 1 and 2; for example, level 2 expects
        // the range 18-30.
        int[][] ranges = {{18, 30}, {28, 40}};
        for (int level = 2; level <= 3; level++) {
            LayoutNameResultBinding page = (LayoutNameResultBinding) names.layouts.get(level - 1).binding;
            Spanned unlock = (Spanned) page.unlockAll.getText();
            assertEquals("限时58元解锁全部名字", unlock.toString());
            // Only the characters 58 carry a colour span, and a size span of 1.8 times.
            assertEquals(Color.parseColor("#FFFC00"), assertSpan(unlock, ForegroundColorSpan.class, "58").getForegroundColor());
            assertEquals(1.8f, assertSpan(unlock, RelativeSizeSpan.class, "58").getSizeChange(), 0f);

            Spanned price = (Spanned) page.taoCanPrice.getText();
            String range = ranges[level - 2][0] + "-" + ranges[level - 2][1];
            assertEquals("单个名字特惠" + range + "元（按名字分数定价）", price.toString());
            ForegroundColorSpan[] colors = price.getSpans(0, price.length(), ForegroundColorSpan.class);
            // Two colour spans in order: the range in color_text_btn, then the bracketed note in
            // color_9, which also carries the only absolute-size span.
            assertEquals(2, colors.length);
            assertEquals(range, text(price, colors[0]));
            assertEquals(ContextCompat.getColor(names, R.color.color_text_btn), colors[0].getForegroundColor());
            assertEquals("（按名字分数定价）", text(price, colors[1]));
            assertEquals(ContextCompat.getColor(names, R.color.color_9), colors[1].getForegroundColor());
            assertSpan(price, AbsoluteSizeSpan.class, "（按名字分数定价）");
        }
    }

    /**
     * Returns the characters between the span's start and end; a span not attached to s gives
     * bounds of -1, and subSequence then throws.
     */
    private static String text(Spanned s, Object span) {
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    /**
     * Requires exactly one span of the type anywhere in the text, covering exactly the given
     * characters, and returns it for further checks.
     */
    private static <T> T assertSpan(Spanned s, Class<T> type, String covered) {
        T[] spans = s.getSpans(0, s.length(), type);
        assertEquals(1, spans.length);
        assertEquals(covered, text(s, spans[0]));
        return spans[0];
    }
}
