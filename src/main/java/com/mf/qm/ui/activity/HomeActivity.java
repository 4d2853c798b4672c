/*
 * Hosts three tab fragments under a bottom RadioGroup and swaps them in the fl_content container.
 * initData restores the saved tab index, creates the fragments and shows the chosen one. Later tab
 * checks go through onCheckedChanged, which maps the button to a fragment and index.
 * switchFragment keeps currentFragment and selectedPosition as the shared state. The activity also
 * hides the keyboard on taps outside a focused EditText and asks for two back presses to finish.
 */
package com.mf.qm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.naming.ui.HomeFragment;
import app.naming.ui.JieNameFragment;
import app.naming.ui.PersonalFragment;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.mf.qm.databinding.ActivityHomeBinding;
import com.mf.qm.mmybbqm.R;

public class HomeActivity extends BririVanBaseActivity<ActivityHomeBinding> implements RadioGroup.OnCheckedChangeListener {

	public Fragment currentFragment;
	public Fragment createNameFragment, jieNameFragment, personalFragment;

	public long lastBackPressTime;

	/**
	 * Tab index 0, 1 or 2; compared with the target index to pick the slide direction, and saved
	 * under "position".
	 */
	public int selectedPosition;

	@Override
	public void initData(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			selectedPosition = savedInstanceState.getInt("position", 0);
		}
		viewManager.hideTopBar();

		binding.flytFootMain.rgMain.setOnCheckedChangeListener(this);

		personalFragment = PersonalFragment.newInstance();
		createNameFragment = HomeFragment.newInstance();
		jieNameFragment = JieNameFragment.newInstance();
		Fragment fragment = null;
		switch (selectedPosition) {
			case 0:
				fragment = createNameFragment != null ? createNameFragment : HomeFragment.newInstance();
				break;
			case 1:
				fragment = jieNameFragment;
				break;
			case 2:
				fragment = personalFragment != null ? personalFragment : PersonalFragment.newInstance();
				break;
			default:
				fragment = createNameFragment != null ? createNameFragment : HomeFragment.newInstance();
				break;
		}
		// currentFragment is still null here and position equals selectedPosition, so the fragment
		// is added without hiding anything, using the right-slide pair.
		switchFragment(selectedPosition, fragment);
	}

	/**
	 * Description 切换Fragment
	 *
	 * @param position 需要跳转的fragment位置
	 * @see RadioGroup.OnCheckedChangeListener
	 */
	public final void switchFragment(int position, Fragment fragment) {
		// Passing the fragment already shown is a no-op, so no transaction runs.
		if (fragment != currentFragment) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// Going from tab 0 to tab 2 takes the slide_left pair; going from 2 back to 0, or
			// staying at the same index, takes the slide_right pair.
			if (position > selectedPosition) {
				transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, 0, 0);
			} else {
				transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, 0, 0);
			}
			// The old fragment is hidden, not removed, so it keeps its views and state for a later
			// return.
			if (currentFragment == null) {
				if (fragment.isAdded()) {
					transaction.show(fragment);
				} else {
					transaction.add(R.id.fl_content, fragment);
				}
			} else {
				if (fragment.isAdded()) {
					transaction.show(fragment);
					transaction.hide(currentFragment);
				} else {
					transaction.add(R.id.fl_content, fragment);
					transaction.hide(currentFragment);
				}
			}
			// commitAllowingStateLoss lets a switch made after the state is saved go through
			// instead of throwing.
			transaction.commitAllowingStateLoss();
			currentFragment = fragment;
			selectedPosition = position;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			try {
				if (v != null) {
					if (v instanceof EditText) {
						// Example: an EditText at window position (100, 300) sized 200 by 50 spans
						// x 100 to 300; a touch down at x 50 falls outside and hides the keyboard.
						int[] location = {0, 0};
						v.getLocationInWindow(location);
						int left = location[0],
								top = location[1],
								bottom = top + v.getHeight(),
								right = left
										+ v.getWidth();
						if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
							// 获取输入法管理对象
							IBinder token = v.getWindowToken();
							InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							inputMethodManager.hideSoftInputFromWindow(
									token, InputMethodManager.HIDE_NOT_ALWAYS);
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// The event is always passed on, so the touch still reaches the views.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		Fragment fragment = null;
		// Stays 0 for the create-name button, matching the index initData and
		// onRestoreInstanceState use for that tab.
		int position = 0;
		switch (checkedId) {
			case R.id.rb_create_name:
				if (createNameFragment == null)
					createNameFragment = HomeFragment.newInstance();
				fragment = createNameFragment;
				break;
			case R.id.rb_personal:
				if (personalFragment == null)
					personalFragment = PersonalFragment.newInstance();
				fragment = personalFragment;
				position = 2;
				break;
			case R.id.rb_jie_name:
				if (jieNameFragment == null)
					jieNameFragment = JieNameFragment.newInstance();
				fragment = jieNameFragment;
				position = 1;
				break;
			default:
				break;
		}
		switchFragment(position, fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();
			// Example: a press at 10,000 ms shows the toast. Another press at 11,500 ms is within
			// 2000 ms and finishes the activity, while one at 12,500 ms would show the toast
			// again.
			if (currentTime - lastBackPressTime > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// getInt without a default gives 0 when the key is absent. Checking a button fires
		// onCheckedChanged only if its state changes.
		selectedPosition = savedInstanceState.getInt("position");
		switch (selectedPosition) {
			case 0:
				binding.flytFootMain.rbCreateName.setChecked(true);
				break;
			case 1:
				binding.flytFootMain.rbJieName.setChecked(true);
				break;
			case 2:
				binding.flytFootMain.rbPersonal.setChecked(true);
				break;
		}
	}

	@Override
	@SuppressLint("MissingSuperCall")
	public void onSaveInstanceState(Bundle outState) {
		// No super call: fragments restored from it would stay under the new ones initData adds.
		// The key must match the one read in initData and onRestoreInstanceState.
		outState.putInt("position", selectedPosition);
	}
}
