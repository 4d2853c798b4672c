/*
 * Name-recommendation screen with four tabs kept in step with a ViewPager of four pages. Three
 * pages are NameResultView instances set to score levels 1, 2 and 3, and the fourth is a
 * NameResultFullScoreView. The full-score page hides its list and shows its description with two
 * formatted labels. Their segments are recolored and resized by spans located through indexOf. The
 * shared layouts list lets onDestroy release each page's views and presenter.
 */
package com.mf.qm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;
import app.presenter.NameResultPresenter;

import com.bririvan.cc.commom.base.ui.BririVanBaseLayout;
import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.ActivityOrdersBinding;
import com.mf.qm.databinding.LayoutNameResultFullScoreBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.layout.busi.NameResultFullScoreView;
import com.mf.qm.ui.layout.busi.NameResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import ui.pager.ViewPagerAdapter;
import ui.listener.NameResultListBackClickListener;
import ui.listener.NameResultListPageListener;
import ui.listener.NameResultListTabListener;
import ui.pager.click.ClickableItemAdapter;

@SuppressWarnings("unchecked")
public class NameReusltListBaseActivity extends PresenterBaseActivity<ActivityOrdersBinding, PresenterView, NameResultPresenter> implements PresenterView {
    public static final int defaultTab = 0;

    /**
     * Indexed like the tab titles: position i holds the page for tab i, so both lists must keep
     * the same length and order.
     */
    public List<BririVanBaseLayout> layouts = new ArrayList<>();

    @Override
    public NameResultPresenter createPresenter() {
        return new NameResultPresenter(this);
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
        setTopBarTitle(R.string.name_recommend, ContextCompat.getColor(this, R.color.white));
        viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
        setTopBarRightButton(R.mipmap.icon_back, new NameResultListBackClickListener(this));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        ClickableItemAdapter adapter = new ClickableItemAdapter(this);
        // Four titles for four pages; adding a tab needs a matching layout added below at the same
        // position.
        adapter.items = Arrays.asList(getString(R.string.free_recmand),
                getString(R.string.score_85_90_recmand),
                getString(R.string.score_90_99_recmand),
                getString(R.string.score_full_recmand));
        adapter.notifyDataSetChanged();
        adapter.listener = new NameResultListTabListener(this);

        commonNavigator.setAdapter(adapter);

        binding.magicIndicator.setNavigator(commonNavigator);

        NameResultView freeView = new NameResultView(this);
        freeView.setScoreLevel(1);

        NameResultView score85To90View = new NameResultView(this);
        score85To90View.setScoreLevel(2);

        NameResultView score90To99View = new NameResultView(this);
        score90To99View.setScoreLevel(3);

        NameResultFullScoreView fullScoreView = new NameResultFullScoreView(this);

        LayoutNameResultFullScoreBinding fullScoreBinding = fullScoreView.binding;
        fullScoreBinding.list.getRoot().setVisibility(View.GONE);
        fullScoreBinding.layoutDiscribe.setVisibility(View.VISIBLE);
        String unlockLabel = fullScoreView.getResources().getString(R.string.tao_can_price_btn_lable, String.valueOf(58));
        SpannableString unlockSpan = new SpannableString(unlockLabel);
        ForegroundColorSpan priceColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC00"));
        int priceStart = unlockLabel.indexOf("\u65f6") + 1;
        int priceEnd = unlockLabel.indexOf("\u5143");
        unlockSpan.setSpan(priceColorSpan, priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color and a 1.8x size share one range, so a segment at [5, 7) is drawn 80% larger in
        // #FFFC00.
        unlockSpan.setSpan(new RelativeSizeSpan(1.8F), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fullScoreBinding.unlockAll.setText(unlockSpan);
        String levelLabel = fullScoreView.getResources()
                .getString(R.string.price_level_85_90, String.valueOf(38), String.valueOf(50));
        SpannableString levelSpan = new SpannableString(levelLabel);
        levelSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fullScoreView.getContext(), R.color.color_text_btn)),
                levelLabel.indexOf("\u60e0") + 1, levelLabel.indexOf("\u5143"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int noteStart = levelLabel.indexOf("\uff08");
        int noteEnd = levelLabel.indexOf("\uff09") + 1;
        levelSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fullScoreView.getContext(), R.color.color_9)),
                noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        levelSpan.setSpan(new AbsoluteSizeSpan(fullScoreView.getResources().getDimensionPixelSize(R.dimen.sp_14)),
                noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fullScoreBinding.taoCanPrice.setText(levelSpan);

        layouts.add(freeView);
        layouts.add(score85To90View);
        layouts.add(score90To99View);
        layouts.add(fullScoreView);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(layouts);

        binding.orderViewpage.setAdapter(viewPagerAdapter);
        // An offscreen limit equal to the page count (4) keeps every page alive once created, so
        // switching tabs does not rebuild them.
        binding.orderViewpage.setOffscreenPageLimit(layouts.size());
        binding.orderViewpage.addOnPageChangeListener(new NameResultListPageListener(this));
        // Selecting the item that is already current fires no onPageSelected, so the first page's
        // onReady is called directly.
        binding.orderViewpage.setCurrentItem(defaultTab);
        layouts.get(defaultTab).onReady();

        // Binds the indicator to the pager's scroll and selection events so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.orderViewpage);
    }

    @Override
    public void onDestroy() {
        // Each page's views are cleared and its presenter detached, so no page presenter keeps a
        // reference to the destroyed view; a page with no view manager or presenter skips that
        // step.
        super.onDestroy();
        for (BririVanBaseLayout layout : layouts) {
            if (layout.getBaseViewManager() != null) layout.baseViewManager.clearViews();
            BasePresenter layoutPresenter = layout.presenter;
            if (layoutPresenter != null) layoutPresenter.detachView();
        }
    }
}
