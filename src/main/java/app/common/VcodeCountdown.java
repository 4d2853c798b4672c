/*
 * Runs a verification-code countdown on the login screen by posting messages to its own Handler.
 * Message 0 shows the remaining seconds and reschedules itself every interval. Once totalMillis
 * reaches zero, message 1 re-enables the vcode view and restores its text. The countdown starts
 * only when a message 0 is sent from outside.
 */
package app.common;

import android.os.Handler;
import android.os.Message;

import ui.listener.LoginActivityCallback;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.mf.qm.databinding.ActivityLoginBinding;
import com.mf.qm.mmybbqm.R;

public class VcodeCountdown {

	public interface CountdownCallback {

	}
	// 倒计时的时长
	public long totalMillis = 90 * 1000;
	// 间隔时长
	public long interval = 1 * 1000;
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					if (listener != null) {
						// listener must be a LoginActivityCallback whose activity binding is an
						// ActivityLoginBinding, or these casts throw ClassCastException.
						BririVanBaseActivity activity = ((LoginActivityCallback) listener).activity;
						((ActivityLoginBinding) activity.binding).vcode
								.setText(String.format("\uff08%dS\uff09", totalMillis / 1000));
					}
					totalMillis -= interval;
					// With 90000 ms and 1000 ms steps, the label runs from 90S down to 1S, and
					// message 1 fires one interval after that.
					if (totalMillis<=0){
						sendEmptyMessageDelayed(1, interval);
					}else{
						sendEmptyMessageDelayed(0, interval);
					}
					break;
				case 1:
					if (listener != null) {
						LoginActivityCallback callback = (LoginActivityCallback) listener;
						((ActivityLoginBinding) callback.activity.binding).vcode.setEnabled(true);
						((ActivityLoginBinding) callback.activity.binding).vcode.setText(R.string.get_vcode);
					}
					break;
				default:
					break;
			}

		}
	};
	public CountdownCallback listener;


}
