/*
 * Base activity adding empty onInitView and onInitData hooks for subclasses.
 */
package com.mf.qm.ui.web.base;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;

public class H5ApiBaseActivity extends BririVanBaseActivity {

	public void onInitView() {

	}

	public void onInitData() {

	}

}
