/*
 * Shows an order list with pull-to-refresh and load-more, set up once in the two-argument
 * constructor, which the one-argument constructor also reaches. The list gets a vertical linear
 * layout, a divider decoration whose color and spacing come from this view, and an adapter over
 * three default-constructed OrderData items. The refresh and load-more callbacks end their state
 * immediately, and the divider callbacks give a 10dp transparent gap.
 */
package com.mf.qm.ui.layout.busi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.presenter.PresenterView;
import app.presenter.OrderPresenter;
import ui.adapter.OrderAdapter;
import app.divider.DividerDecoration;
import app.divider.SizedDividerDecoration;

import com.bririvan.cc.commom.base.ui.BririVanBaseLayout;
import com.mf.qm.databinding.LayoutOrderViewBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.OrderData;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

public class OrderView extends BririVanBaseLayout<LayoutOrderViewBinding, PresenterView, OrderPresenter> implements PresenterView, OnRefreshListener, OnLoadMoreListener, DividerDecoration.ColorProvider, DividerDecoration.SpacingProvider {

    public boolean firstLoad = true;

    public OrderView(Context context) {
        this(context, null);
    }

    public OrderView(Context context, AttributeSet attrs) {
        // binding is used right after super returns, so the base constructor has to provide it.
        super(context, attrs);

        binding.orderList.setLayoutManager(new LinearLayoutManager(context));
        SizedDividerDecoration.SizedBuilder builder = new SizedDividerDecoration.SizedBuilder(context);
        builder.colorProvider = this;
        builder.spacingProvider = this;
        binding.orderList.addItemDecoration(new SizedDividerDecoration(builder));
        // Three new OrderData objects give the list three rows.
        binding.orderList.setAdapter(new OrderAdapter(Arrays.asList(new OrderData(), new OrderData(),new OrderData())));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter(getContext());
    }


    @Override
    public void onReady() {
        if (firstLoad){
            firstLoad = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Finishes load-more at once, stopping the footer with no items added.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Finishes refresh at once without reloading the list.
        refreshLayout.finishRefresh();
    }

    @Override
    public int getSpacing(int position, RecyclerView parent) {
        // Every position gets the same dp_10 gap.
        return getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public int getColor(int position, RecyclerView parent) {
        // The divider is transparent, so it shows only as space.
        return ContextCompat.getColor(getContext(), R.color.transparent);
    }
}
