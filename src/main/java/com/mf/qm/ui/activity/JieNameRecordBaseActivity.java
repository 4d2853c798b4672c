/*
 * Lists jie name records. initData styles the bars and gives the RecyclerView a vertical layout,
 * three placeholder rows via JieRecordAdapter, and a SizedDividerDecoration fed by this activity's
 * spacing and color. It then sets this activity as refresh and load-more listener, with a classic
 * header and footer. Both gestures are closed right away without touching the list.
 */
package com.mf.qm.ui.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.presenter.PresenterView;
import app.presenter.RecordListPresenter;
import app.divider.DividerDecoration;
import app.divider.SizedDividerDecoration;

import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.LayoutOrderViewBinding;
import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

import ui.adapter.JieRecordAdapter;
import ui.listener.JieNameRecordBackClickListener;

/**
 * Shows the jie name records. The activity itself supplies the divider spacing and color, and is
 * handed to refreshLayout, which is why it implements the refresh and load-more listeners.
 */
public class JieNameRecordBaseActivity extends PresenterBaseActivity<LayoutOrderViewBinding, PresenterView, RecordListPresenter> implements PresenterView, DividerDecoration.ColorProvider, DividerDecoration.SpacingProvider, OnRefreshListener, OnLoadMoreListener {

	@Override
	public void initData(Bundle savedInstanceState) {
		viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
		setTopBarTitle(R.string.jie_name_record, ContextCompat.getColor(this,  R.color.white));
		viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
		setTopBarRightButton(R.mipmap.icon_back, new JieNameRecordBackClickListener(this));
		// 列表用三个空字符串填充
		binding.orderList.setLayoutManager(new LinearLayoutManager(this));
		// Both providers on the builder point at this activity, so the two overrides below size
		// and color each gap.
		SizedDividerDecoration.SizedBuilder builder = new SizedDividerDecoration.SizedBuilder(this);
		builder.colorProvider = this;
		builder.spacingProvider = this;
		binding.orderList.addItemDecoration(new SizedDividerDecoration(builder));
		// The three empty strings only give the adapter rows to draw.
		binding.orderList.setAdapter(new JieRecordAdapter(Arrays.asList("","","")));
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
	}

	/**
	 * Returns a new RecordListPresenter with this activity as its view.
	 */
	@Override
	public RecordListPresenter createPresenter() {
		return new RecordListPresenter(this);
	}

	/**
	 * Every gap gets the dp_10 dimension as a whole-pixel offset, whatever the position.
	 */
	@Override
	public int getSpacing(int position, RecyclerView parent) {
		return getResources().getDimensionPixelOffset(R.dimen.dp_10);
	}

	/**
	 * Transparent for all positions, leaving plain space between the rows.
	 */
	@Override
	public int getColor(int position, RecyclerView parent) {
		return ContextCompat.getColor(this, R.color.transparent);
	}

	/**
	 * Ends the load-more state at once; no rows are added.
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		refreshLayout.finishLoadMore();
	}

	/**
	 * Ends the refresh state immediately; the adapter keeps its placeholder rows.
	 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		refreshLayout.finishRefresh();
	}
}
