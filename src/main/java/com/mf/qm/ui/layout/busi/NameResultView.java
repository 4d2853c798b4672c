/*
 * Shows a name result screen whose content depends on a score level set through setScoreLevel.
 * Levels 3 and 2 hide the list and show the description block with level-specific text, line and
 * background. They also build colored, resized price labels by finding marker characters in
 * formatted strings. Level 1 sets up the list with a divider decoration, an adapter, and refresh
 * and load-more handlers that finish at once, then shows the list in place of the description. The
 * divider callbacks give every gap a 10dp transparent spacing.
 */
package com.mf.qm.ui.layout.busi;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.presenter.PresenterView;
import app.presenter.NameResultPresenter;
import ui.adapter.CollectionNameAdapter;
import app.divider.DividerDecoration;
import app.divider.SizedDividerDecoration;

import com.bririvan.cc.commom.base.ui.BririVanBaseLayout;
import com.mf.qm.databinding.LayoutNameResultBinding;
import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

public class NameResultView extends BririVanBaseLayout<LayoutNameResultBinding, PresenterView, NameResultPresenter> implements PresenterView, OnRefreshListener, OnLoadMoreListener, DividerDecoration.ColorProvider, DividerDecoration.SpacingProvider {

    public boolean firstLoad = true;
    /**
     * Holds the last level passed to setScoreLevel, and is 0 until then.
     */
    public int scoreLevel;

    public NameResultView(Context context) {
        this(context, null);
    }

    public NameResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public NameResultPresenter createPresenter() {
        return new NameResultPresenter(getContext());
    }


    @Override
    public void onReady() {
        if (firstLoad){
            firstLoad = false;
        }
    }

    /**
     * Returns this so the call can be chained, for example new
     * NameResultView(ctx).setScoreLevel(2).
     */
    public NameResultView setScoreLevel(int scoreLevel){
        this.scoreLevel = scoreLevel;
        // Levels other than 1, 2 and 3 only store the value and leave the views as they are.
        switch (this.scoreLevel){
            case 3:
                binding.lableScoreRecmand.setText(R.string.lable_score_90_99_recmand);
                binding.line.setBackgroundResource(R.drawable.shape_name_90_line);
                binding.themeBg.setBackgroundResource(R.mipmap.img_score_90_99_bg);
                binding.list.getRoot().setVisibility(View.GONE);
                binding.layoutDiscribe.setVisibility(View.VISIBLE);

                // Formats the button label with 58 as its argument.
                String taoCanPriceBtnLable = getResources().getString(R.string.tao_can_price_btn_lable, String.valueOf(58));
                SpannableString taoCanPriceBtnLableSpan = new SpannableString(taoCanPriceBtnLable);
                ForegroundColorSpan colorImportant = new ForegroundColorSpan(Color.parseColor("#FFFC00"));
                // The span runs from the character after the first 时 up to, but not including, the
                // first 元, so only the text between them is yellow and 1.8 times larger. The
                // string must contain 元, or setSpan gets an end of -1 and throws.
                taoCanPriceBtnLableSpan.setSpan(colorImportant, taoCanPriceBtnLable.indexOf("时") + 1, taoCanPriceBtnLable.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                taoCanPriceBtnLableSpan.setSpan(new RelativeSizeSpan(1.8f), taoCanPriceBtnLable.indexOf("时") + 1, taoCanPriceBtnLable.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.unlockAll.setText(taoCanPriceBtnLableSpan);

                // Fills the two placeholders of the price string with 28 and 40.
                String minMaxPrice = getResources().getString(R.string.price_level_85_90, String.valueOf(28),String.valueOf(40));
                SpannableString minMaxPriceSpan = new SpannableString(minMaxPrice);
                // Colors the text between the first 惠 and the first 元.
                minMaxPriceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_text_btn)), minMaxPrice.indexOf("惠")+1, minMaxPrice.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The +1 on the end index brings the closing full-width bracket into the span, so
                // the whole bracketed part, both brackets included, is greyed here and set to 14sp
                // on the next line.
                minMaxPriceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_9)), minMaxPrice.indexOf("（"), minMaxPrice.indexOf("）")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                minMaxPriceSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_14)), minMaxPrice.indexOf("（"), minMaxPrice.indexOf("）")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.taoCanPrice.setText(minMaxPriceSpan);
                break;
            // Uses the same layout as level 3 with its own recommendation text, line shape and
            // background; the price string gets 18 and 30, and its bracketed part is 12sp instead
            // of 14sp.
            case 2:
                binding.lableScoreRecmand.setText(R.string.lable_score_85_90_recmand);
                binding.line.setBackgroundResource(R.drawable.shape_score_line);
                binding.themeBg.setBackgroundResource(R.mipmap.img_score_85_90_bg);
                binding.list.getRoot().setVisibility(View.GONE);
                binding.layoutDiscribe.setVisibility(View.VISIBLE);

                String taoCanPriceBtnLable1 = getResources().getString(R.string.tao_can_price_btn_lable, String.valueOf(58));
                SpannableString taoCanPriceBtnLableSpan1 = new SpannableString(taoCanPriceBtnLable1);
                ForegroundColorSpan colorImportant1 = new ForegroundColorSpan(Color.parseColor("#FFFC00"));
                taoCanPriceBtnLableSpan1.setSpan(colorImportant1, taoCanPriceBtnLable1.indexOf("时") + 1, taoCanPriceBtnLable1.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                taoCanPriceBtnLableSpan1.setSpan(new RelativeSizeSpan(1.8f), taoCanPriceBtnLable1.indexOf("时") + 1, taoCanPriceBtnLable1.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.unlockAll.setText(taoCanPriceBtnLableSpan1);

                String minMaxPrice1 = getResources().getString(R.string.price_level_85_90, String.valueOf(18), String.valueOf(30));
                SpannableString minMaxPriceSpan1 = new SpannableString(minMaxPrice1);
                minMaxPriceSpan1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_text_btn)), minMaxPrice1.indexOf("惠")+1, minMaxPrice1.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                minMaxPriceSpan1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_9)), minMaxPrice1.indexOf("（"), minMaxPrice1.indexOf("）")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                minMaxPriceSpan1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12)), minMaxPrice1.indexOf("（"), minMaxPrice1.indexOf("）")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.taoCanPrice.setText(minMaxPriceSpan1);
                break;
            case 1:
                // Each call with level 1 adds one more item decoration and sets a new adapter,
                // header and footer on the list.
                binding.list.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
                SizedDividerDecoration.SizedBuilder builder = new SizedDividerDecoration.SizedBuilder(getContext());
                // This view answers the decoration's color and spacing queries through getColor
                // and getSpacing.
                builder.colorProvider = this;
                builder.spacingProvider = this;
                binding.list.orderList.addItemDecoration(new SizedDividerDecoration(builder));
                // Three empty strings give the adapter three rows.
                binding.list.orderList.setAdapter(new CollectionNameAdapter(Arrays.asList("", "", "")));
                binding.list.refreshLayout.setOnLoadMoreListener(this);
                binding.list.refreshLayout.setOnRefreshListener(this);
                binding.list.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                binding.list.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

                // The list replaces the description block, the reverse of levels 2 and 3.
                binding.list.getRoot().setVisibility(View.VISIBLE);
                binding.layoutDiscribe.setVisibility(View.GONE);
                break;
        }
        return this;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more state at once, so the footer stops without any data being added.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh state at once without reloading anything.
        refreshLayout.finishRefresh();
    }

    @Override
    public int getSpacing(int position, RecyclerView parent) {
        // Every item gap is the dp_10 dimension in pixels, whatever the position.
        return getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public int getColor(int position, RecyclerView parent) {
        // A transparent divider color leaves only empty space between rows.
        return ContextCompat.getColor(getContext(), R.color.transparent);
    }
}
