/*
 * Shows the contact screen with a styled top bar and a back button. It wires a copy button that
 * puts part of the wechat_code string on the clipboard and then shows a success toast.
 */
package com.mf.qm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.ToastUtils;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.mf.qm.databinding.ActivityContactBinding;
import com.mf.qm.mmybbqm.R;

import ui.listener.ContactBackClickListener;

public class ContactActivity extends BririVanBaseActivity<ActivityContactBinding> {

	@Override
	public void initData(Bundle savedInstanceState) {
		viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
		viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
		setTopBarTitle(R.string.my_info, ContextCompat.getColor(this,  R.color.white));
		setTopBarRightButton(R.mipmap.icon_back, new ContactBackClickListener(this));
		binding.btnCopy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String wxCode = getString(R.string.wechat_code);
				// Keeps only the text after the first full-width colon, so "ab：cd" gives "cd".
				// With no colon, indexOf returns -1, the start index becomes 0 and the whole
				// string is kept.
				wxCode = wxCode.substring(wxCode.indexOf("：")+1);
				ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
				if (cmb != null)
					cmb.setPrimaryClip(ClipData.newPlainText(null, wxCode));
				ToastUtils.showResource(getApplicationContext(), R.string.copy_success);
			}
		});
	}
}
