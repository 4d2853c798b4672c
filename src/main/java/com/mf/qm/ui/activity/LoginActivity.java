/*
 * Phone-and-code login screen. initData makes two bracketed phrases of the agreement label
 * tappable and recolored. It wires the code button to request an SMS code. It wires the login
 * button to check the checkbox, the phone and a four-digit code before posting the login request,
 * and both requests go through the presenter with their own callbacks. refresh() restarts a
 * one-minute countdown, cancelling any earlier one kept in countDownTimer. showEmpty() broadcasts
 * login success and closes the screen with RESULT_OK.
 */
package com.mf.qm.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.common.VcodeCountdown;
import app.event.EventMessage;
import app.net.request.NetTask;
import app.presenter.LoginCallback;
import app.presenter.LoginPresenter;
import app.presenter.SmsCodeCallback;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.bririvan.cc.commom.base.ui.PresenterBaseActivity;
import com.mf.qm.databinding.ActivityLoginBinding;
import com.mf.qm.mmybbqm.R;

import mvp.view.RefreshView;

import org.greenrobot.eventbus.EventBus;

import ui.listener.LoginActivityCallback;
import ui.listener.LoginAgreementSpan;
import ui.listener.LoginCheckClickListener;
import ui.listener.LoginPrivacySpan;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class LoginActivity extends PresenterBaseActivity<ActivityLoginBinding, RefreshView, LoginPresenter> implements RefreshView {
    public static final int defaultCode = 0;
    /**
     * Holds the running countdown so the next refresh() can remove its pending handler messages
     * before it starts a new one; it stays null until the first refresh().
     */
    public VcodeCountdown countDownTimer;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        viewManager.hideTopBar();

        // Spans are built over the label's current text, so that text must already contain both
        // bracketed phrases; if either is absent, indexOf yields -1 and setSpan rejects the
        // negative start.
        String restoreStr = binding.lableAgreenment.getText().toString();

        SpannableString ss = new SpannableString(restoreStr);
        String user = "《用户协议》";
        int userStart = restoreStr.indexOf(user);
        Integer userColor = R.color.color_00B7EE;
        // Each bracketed literal is six characters long, brackets included, so a phrase found at
        // index 10 is covered by the range [10, 16).
        int userLnth = 6;
        int userEnd = userStart + userLnth;

        String privacy = "《隐私协议》";
        int privacyStart = restoreStr.indexOf(privacy);
        Integer privacyColor = R.color.color_00B7EE;
        int privacyLnth = 6;
        int privacyEnd = privacyStart + privacyLnth;

//增加点击事件
        binding.lableAgreenment.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));

        LoginPrivacySpan privacyLink = new LoginPrivacySpan(this);
        ss.setSpan(privacyLink, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LoginAgreementSpan userAgreementLink = new LoginAgreementSpan(this);
        ss.setSpan(userAgreementLink, userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These UnderlineSpans are used only for their paint hook: each sets the color, turns the
        // underline off and drops any shadow. Both color fields refer to the same resource, so
        // each range is drawn in that color.
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, userColor));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, privacyColor));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.lableAgreenment.setText(ss);
        // LinkMovementMethod makes the TextView pass touches on its text to clickable spans;
        // without it the spans would draw but not react. The transparent highlight set earlier
        // hides the pressed-state background.
        binding.lableAgreenment.setMovementMethod(LinkMovementMethod.getInstance());
        binding.clientAgreement.setOnClickListener(new LoginCheckClickListener(this));
        binding.vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked before sending; the phone text goes into the request
                // as entered.
                String account = binding.etAccount.getText();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showResource(getApplicationContext(), R.string.fill_mobile);
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", account);
                // The SMS response is read as a plain String, and its callback is given the
                // presenter rather than the activity.
                NetTask.RequestConfig config = new NetTask.RequestConfig("index/send/sendVerifycode");
                config.type = String.class;
                config.queryParams = params;
                config.callback = new SmsCodeCallback(presenter);
                NetTask task = new NetTask(config);
                presenter.request(task);
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // agreement ticked, phone not empty, code not empty, code exactly four characters.
                // A code of "123" passes the empty check but fails the length check, while "1234"
                // goes on to the request.
                if (!binding.clientAgreement.isSelected()) {
                    ToastUtils.showResource(getApplicationContext(), R.string.agreen_protocol);
                    return;
                }
                String account = binding.etAccount.getText();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showResource(getApplicationContext(), R.string.fill_mobile);
                    return;
                }
                String vcode = binding.etVcodeInput.getText().toString();
                if (TextUtils.isEmpty(vcode)) {
                    ToastUtils.showResource(getApplicationContext(), R.string.login_vcode);
                    return;
                }
                if (vcode.length() != 4) {
                    ToastUtils.showResource(getApplicationContext(), R.string.input_correct_vcode);
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", account);
                params.put("verifycode", vcode);
                // The response is parsed as a JSONObject, and LoginCallback receives the account
                // as well as the presenter.
                NetTask.RequestConfig config = new NetTask.RequestConfig("index/send/loginAndRegist");
                config.type = JSONObject.class;
                config.queryParams = params;
                config.callback = new LoginCallback(presenter, account);
                NetTask task = new NetTask(config);
                presenter.request(task);
            }
        });
    }

    @Override
    public void refresh() {
        binding.vcode.setEnabled(false);
        VcodeCountdown oldTimer = this.countDownTimer;
        if (oldTimer != null) {
            Handler oldHandler = oldTimer.handler;
            if (oldHandler != null) {
                if (oldHandler.hasMessages(0)) {
                    oldTimer.handler.removeMessages(0);
                }
                if (oldTimer.handler.hasMessages(1)) {
                    oldTimer.handler.removeMessages(1);
                }
            }
        }
        VcodeCountdown timer = new VcodeCountdown();
        // Sixty seconds in one-second steps: 1 * 60 * 1000 = 60000 ms, which is 60 intervals of
        // 1000 ms.
        timer.totalMillis = 1 * 60 * 1000L;
        timer.interval = 1000L;
        timer.listener = new LoginActivityCallback(this);
        countDownTimer = timer;
        // If the new timer has no handler, nothing is sent, yet the code button stays disabled
        // from above.
        Handler handler = timer.handler;
        if (handler != null) {
            if (handler.hasMessages(0)) {
                timer.handler.removeMessages(0);
            }
            if (timer.handler.hasMessages(1)) {
                timer.handler.removeMessages(1);
            }
            // Any duplicates are cleared first, so exactly one message 0 is pending after this
            // send.
            timer.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void showEmpty() {
        //登录成功
        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
        // RESULT_OK lets a caller that started this screen for a result see the success; the
        // EventBus post reaches subscribers whether or not there is such a caller.
        setResult(RESULT_OK);
        finish();
    }
}
