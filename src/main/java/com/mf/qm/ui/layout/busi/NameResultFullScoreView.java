/*
 * Hosts a full-score name result layout whose presenter is a NameResultPresenter built from the
 * view's context. It implements the refresh, load-more and divider callbacks. The divider
 * callbacks answer every position with a fixed 10dp transparent gap.
 */
package com.mf.qm.ui.layout.busi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.net.presenter.PresenterView;
import app.presenter.NameResultPresenter;
import app.divider.DividerDecoration;

import com.bririvan.cc.commom.base.ui.BririVanBaseLayout;
import com.mf.qm.databinding.LayoutNameResultFullScoreBinding;
import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NameResultFullScoreView extends BririVanBaseLayout<LayoutNameResultFullScoreBinding, PresenterView, NameResultPresenter> implements PresenterView, OnRefreshListener, OnLoadMoreListener, DividerDecoration.ColorProvider, DividerDecoration.SpacingProvider {

    /**
     * Starts true and is cleared by the first onReady call, after which it stays false.
     */
    public boolean firstLoad = true;

    public NameResultFullScoreView(Context context) {
        this(context, null);
    }

    public NameResultFullScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public NameResultPresenter createPresenter() {
        return new NameResultPresenter(getContext());
    }


    @Override
    public void onReady() {
        if (firstLoad) {
            firstLoad = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public int getSpacing(int position, RecyclerView parent) {
        // Every position gets the same dp_10 gap in pixels, so position and parent do not affect
        // the result.
        return getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public int getColor(int position, RecyclerView parent) {
        // A transparent color makes each divider show only as blank space.
        return ContextCompat.getColor(getContext(), R.color.transparent);
    }
}
