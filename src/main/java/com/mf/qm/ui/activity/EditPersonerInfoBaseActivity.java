/*
 * Sets up the personal info editing screen. It styles the status bar and top bar and shows a white
 * save label on the top bar's doitView, which runs EditPersonerInfoEmptyClickListener when
 * clicked. It also adds a back button and calls setRightGrivity on the nickname field.
 */
package com.mf.qm.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.topbar.TopBarViews;
import app.presenter.UserInfoPresenter;
import mvp.view.BaseView;

import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.ActivityEditPersonalInfoBinding;
import com.mf.qm.mmybbqm.R;

import lib.common.log.AppLog;

import ui.listener.EditPersonerInfoBackClickListener;
import ui.listener.EditPersonerInfoEmptyClickListener;

public class EditPersonerInfoBaseActivity extends PresenterBaseActivity<ActivityEditPersonalInfoBinding, BaseView, UserInfoPresenter> implements BaseView {

	@Override
	public void initData(Bundle savedInstanceState) {
		viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
		setTopBarTitle(R.string.my_info, ContextCompat.getColor(this,  R.color.white));
		viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
		// Made before the top bar block so the same listener object is ready to attach to doitView
		// once the checks below pass.
		EditPersonerInfoEmptyClickListener saveClickListener = new EditPersonerInfoEmptyClickListener(this);
		String saveText = getString(R.string.save);
		// 顶栏右侧显示"保存"文字并绑定点击事件
		if (!AppLog.isNull(viewManager.topBar)) {
			TopBarViews topBarViews = viewManager.topBar;
			// The label is shown and given the save text only when the checks on both doitView
			// and rightLayout pass. The color below needs only the doitView check.
			if (!AppLog.isNull(topBarViews.doitView) && !AppLog.isNull(topBarViews.rightLayout)) {
				topBarViews.rightLayout.setVisibility(View.VISIBLE);
				topBarViews.doitView.setVisibility(View.VISIBLE);
				topBarViews.doitView.setText(saveText);
			}
			// The color is read through the top bar's own context rather than this activity.
			int textColor = ContextCompat.getColor(topBarViews.context, R.color.white);
			if (!AppLog.isNull(topBarViews.doitView)) {
				topBarViews.doitView.setTextColor(textColor);
			}
			if (!AppLog.isNull(topBarViews.rightLayout)) {
				// Clicks are taken on doitView, and attaching the listener depends only on the
				// rightLayout check.
				topBarViews.doitView.setOnClickListener(saveClickListener);
			}
		}
		setTopBarRightButton(R.mipmap.icon_back, new EditPersonerInfoBackClickListener(this));
		// Passes the combined gravity of vertical center and right to setRightGrivity on the
		// nickname field.
		binding.etNickname.setRightGrivity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
	}

	/**
	 * Returns a new UserInfoPresenter holding this activity as its BaseView.
	 */
	@Override
	public UserInfoPresenter createPresenter() {
		return new UserInfoPresenter(this);
	}

	/**
	 * Empty body: calling retry does nothing on this screen.
	 */
	@Override
	public void retry() {

	}
}
