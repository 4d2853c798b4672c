package com.mf.qm.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.net.presenter.BasePresenter;
import app.ui.topbar.TopBarViews;
import app.presenter.UserInfoPresenter;
import app.naming.main.mvp.view.BaseView;

import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.ActivityEditPersonalInfoBinding;
import com.mf.qm.mmybbqm.R;

import ui.listener.EditPersonerInfoBackClickListener;
import ui.listener.EditPersonerInfoEmptyClickListener;

/**
 * Edit screen for personal info. The top bar's right side shows a save label, and the back icon is
 * set separately afterwards.
 */
public class EditPersonerInfoBaseActivity extends PresenterBaseActivity implements BaseView {

	@Override
	public void initData(Bundle savedInstanceState) {
		viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
		setTopBarTitle(R.string.my_info, b.h.c.a_2.b(this,  R.color.white));
		viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
		EditPersonerInfoEmptyClickListener saveClickListener = new EditPersonerInfoEmptyClickListener(this);
		String saveText = getString(R.string.save);
		// 顶栏右侧显示"保存"文字并绑定点击事件
		if (!c.c.a.a_2.q(viewManager.topBarViews)) {
			TopBarViews topBarViews = viewManager.topBarViews;
			// The label is shown and given the save text only when the checks on both rightText
			// and rightLayout pass. The color below needs only the rightText check.
			if (!c.c.a.a_2.q(topBarViews.rightText) && !c.c.a.a_2.q(topBarViews.rightLayout)) {
				topBarViews.rightLayout.setVisibility(View.VISIBLE);
				topBarViews.rightText.setVisibility(View.VISIBLE);
				topBarViews.rightText.setText(saveText);
			}
			int textColor = b.h.c.a_2.b(topBarViews.context, R.color.white);
			if (!c.c.a.a_2.q(topBarViews.rightText)) {
				topBarViews.rightText.setTextColor(textColor);
			}
			if (!c.c.a.a_2.q(topBarViews.rightLayout)) {
				// Clicks are taken on rightText, and attaching the listener depends only on the
				// rightLayout check.
				topBarViews.rightText.setOnClickListener(saveClickListener);
			}
		}
		setTopBarRightButton(R.mipmap.icon_back, new EditPersonerInfoBackClickListener(this));
		((ActivityEditPersonalInfoBinding) binding).etNickname.setRightGrivity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
	}

	@Override
	public BasePresenter createPresenter() {
		return new UserInfoPresenter(this);
	}

	@Override
	public void retry() {

	}
}
