package com.mf.qm.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;
import app.presenter.PlaceholderPresenterThree;
import app.divider.DividerDecoration;
import app.divider.SizedDividerDecoration;
import c.k.a.b.d.d.e_2;
import c.k.a.b.d.d.f_2;

import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.LayoutOrderViewBinding;
import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.Arrays;

import ui.adapter.CreateRecordAdapter;
import ui.listener.CreateNameRecordBackClickListener;

/**
 * Shows the name creation records. The activity itself supplies the divider spacing and color, and
 * is handed to refreshLayout, which is why it implements f_2 and e_2.
 */
public class CreateNameRecordBaseActivity extends PresenterBaseActivity implements PresenterView, DividerDecoration.ColorProvider, DividerDecoration.SpacingProvider, f_2, e_2 {

	@Override
	public void initData(Bundle savedInstanceState) {
		viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
		setTopBarTitle(R.string.create_name_record, b.h.c.a_2.b(this,  R.color.white));
		viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
		setTopBarRightButton(R.mipmap.icon_back, new CreateNameRecordBackClickListener(this));
		// 列表用三个空字符串填充
		((LayoutOrderViewBinding) binding).orderList.setLayoutManager(new LinearLayoutManager(this));
		// Both providers must be set on the builder before the decoration is built from it and
		// added to the list.
		SizedDividerDecoration.SizedBuilder builder = new SizedDividerDecoration.SizedBuilder(this);
		builder.colorProvider = this;
		builder.spacingProvider = this;
		((LayoutOrderViewBinding) binding).orderList.addItemDecoration(new SizedDividerDecoration(builder));
		((LayoutOrderViewBinding) binding).orderList.setAdapter(new CreateRecordAdapter(Arrays.asList("","","")));
		((LayoutOrderViewBinding) binding).refreshLayout.M = true;
		((LayoutOrderViewBinding) binding).refreshLayout.c0 = this;
		((LayoutOrderViewBinding) binding).refreshLayout.w(this);
		((LayoutOrderViewBinding) binding).refreshLayout.y(new ClassicsHeader(this));
		((LayoutOrderViewBinding) binding).refreshLayout.x(new ClassicsFooter(this));
	}

	@Override
	public BasePresenter createPresenter() {
		return new PlaceholderPresenterThree(this);
	}

	@Override
	public int getSpacing(int position, RecyclerView parent) {
		// Every position gets the same gap. getDimensionPixelOffset truncates, so 10dp at density
		// 2.75 gives 27 px.
		return getResources().getDimensionPixelOffset(R.dimen.dp_10);
	}

	@Override
	public int getColor(int position, RecyclerView parent) {
		// The divider is transparent, so it shows only as empty space between rows.
		return b.h.c.a_2.b(this, R.color.transparent);
	}

	@Override
	public void g(c.k.a.b.d.a.f_2 refreshLayout) {

	}

	@Override
	public void v(c.k.a.b.d.a.f_2 refreshLayout) {

	}
}
