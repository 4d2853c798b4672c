/*
 * Order list screen with three tabs over a ViewPager of three OrderView pages, whose titles come
 * from the all, wait-pay and finish string resources. currentTab chooses the initial page, which
 * is readied directly before the indicator is bound to the pager. onDestroy releases each page's
 * views and presenter.
 */
package com.mf.qm.ui.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.net.presenter.BasePresenter;

import lib.common.log.AppLog;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.bririvan.cc.commom.base.ui.BririVanBaseLayout;
import com.mf.qm.databinding.ActivityOrdersBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.layout.busi.OrderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import ui.pager.ViewPagerAdapter;
import ui.listener.OrderBackClickListener;
import ui.listener.OrderPageListener;
import ui.listener.OrderTabListener;
import ui.pager.click.ClickableItemAdapter;

@SuppressWarnings("unchecked")
public class OrderActivity extends BririVanBaseActivity<ActivityOrdersBinding> {
    public static final int defaultTab = 0;

    public List<BririVanBaseLayout> layouts = new ArrayList<>();

    /**
     * One-based: the initial page index is currentTab - 1, so the default 1 opens index 0 and 3
     * would open the last page, while 0 would give -1 and fail in layouts.get.
     */
    public int currentTab = 1;

    @Override
    public void initData(Bundle saveInstanceState) {

        viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
        setTopBarTitle(R.string.my_orders, ContextCompat.getColor(this, R.color.white));
        viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
        setTopBarRightButton(R.mipmap.icon_back, new OrderBackClickListener(this));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        ClickableItemAdapter adapter = new ClickableItemAdapter(this);
        adapter.items = Arrays.asList(getString(R.string.all_order),
                getString(R.string.wait_pay_order),
                getString(R.string.finish_order));
        adapter.notifyDataSetChanged();
        adapter.listener = new OrderTabListener(this);

        commonNavigator.setAdapter(adapter);

        binding.magicIndicator.setNavigator(commonNavigator);

        AppLog.d("common", "1111111111");

        // The three pages are built identically and differ only by position in layouts, which must
        // match the order of the three tab titles above.
        OrderView allOrdersView = new OrderView(this);

        OrderView waitPayOrdersView = new OrderView(this);

        OrderView finishedOrdersView = new OrderView(this);

        layouts.add(allOrdersView);
        layouts.add(waitPayOrdersView);
        layouts.add(finishedOrdersView);

        AppLog.d("common", "222222222");

        AppLog.d("common", "22222222");

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(layouts);

        // No offscreen limit is set here, so the pager's default applies, unlike the name result
        // screen, which keeps all pages.
        binding.orderViewpage.setAdapter(viewPagerAdapter);

        AppLog.d("common", "333333333");

        binding.orderViewpage.addOnPageChangeListener(new OrderPageListener(this));

        binding.orderViewpage.setCurrentItem(currentTab - 1);

        // Setting the item that is already current fires no page-change callback, so onReady is
        // called here for the first visible page.
        layouts.get(currentTab - 1).onReady();

        AppLog.d("common", "444444444");

        ViewPagerHelper.bind(binding.magicIndicator, binding.orderViewpage);
    }

    @Override
    public void onDestroy() {
        // Releases every page: its views are cleared when a view manager exists, and its presenter
        // is detached when present.
        super.onDestroy();
        for (BririVanBaseLayout layout : layouts) {
            if (layout.getBaseViewManager() != null) layout.baseViewManager.clearViews();
            BasePresenter layoutPresenter = layout.presenter;
            if (layoutPresenter != null) layoutPresenter.detachView();
        }
    }
}
