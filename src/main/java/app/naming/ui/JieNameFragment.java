/*
 * Name-analysis screen: the user enters a surname, a given name, a sex and a birth date, and
 * submit sends them to the jieming endpoint through the presenter. DatePickClickListener fills the
 * shared params map with the date, and submit adds sex, xing and ming to that same map. The
 * presenter reports records back through showRecords, which keeps the newest one, and several
 * views open its detail web page. Records reload on each resume, after showError, and when a
 * login-success event arrives over the event bus.
 */
package app.naming.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mf.qm.databinding.FragmentJieNameBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.mpv.modles.JieNameRecordBean;
import com.mf.qm.ui.web.WebviewNoInteract;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.log.AppLog;
import app.event.EventMessage;
import app.helper.CommonHelper;
import app.naming.widget.BirthDatePicker;
import app.net.request.NetTask;
import app.presenter.HomePresenter;
import app.presenter.JieMingRecordCallback;
import app.session.UserManager;
import app.ui.fragment.BaseViewFragment;
import app.util.AppUtils;
import app.util.ToastUtils;
import mvp.view.HomeView;

/**
 * Serves as the HomeView for its own presenter and as the single click handler for the six
 * analysis sections.
 */
public class JieNameFragment extends BaseViewFragment<FragmentJieNameBinding, HomeView, HomePresenter> implements HomeView, View.OnClickListener {
    /**
     * Request parameters shared with the date picker callback. An empty map means no birth date
     * has been chosen yet.
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * Holds the first entry of the last records list. It is null until records load, and the
     * detail clicks do nothing while it is null.
     */
    public JieNameRecordBean.JieNameRecordData latestRecord;
    public static final int DEFAULT_VALUE = 0;
    public BirthDatePicker datePicker;
    /**
     * True only for the first onResume call. Only the first load passes true.
     */
    public boolean firstLoad = true;

    public static JieNameFragment newInstance() {
        JieNameFragment fragment = new JieNameFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(getContext());
    }

    @Override
    public void initViews() {
        FragmentActivity activity = getActivity();
        topBar.styleStatusBar(activity, R.drawable.shape_common_topbar_bg);
        setTitleRes(R.string.tab_title_jie_name, ContextCompat.getColor(getContext(), R.color.white));
        topBar.setTopBarBackground(R.drawable.shape_common_topbar_bg);

        // Made non-focusable so a tap reaches the click listener and opens the picker instead of
        // the keyboard.
        binding.etDate.getRightEdit().setFocusable(false);
        binding.etDate.getRightEdit().setOnClickListener(new DatePickClickListener(this));
        binding.btnJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to startTargetActivity, and no request goes out.
                if (!UserManager.SingletonHolder.INSTANCE.isLoggedIn()) {
                    startTargetActivity();
                    return;
                }
                String xing = binding.etSurname.getRightText();
                String ming = binding.etName.getRightText();
                if (TextUtils.isEmpty(xing)) {
                    ToastUtils.showResource(getContext(), R.string.input_jie_surname);
                    return;
                }
                if (TextUtils.isEmpty(ming)) {
                    ToastUtils.showResource(getContext(), R.string.input_jie_name);
                    return;
                }
                // Checked after the text fields. The map gains entries only once a date is picked,
                // and it keeps them afterwards.
                if (params.isEmpty()) {
                    ToastUtils.showResource(getContext(), R.string.select_birthday);
                    return;
                }

                // Sex is sent as 1 when the boy option is checked and as 2 otherwise.
                params.put("sex", binding.boy.isChecked() ? "1" : "2");
                params.put("xing", xing);
                params.put("ming", ming);
                NetTask.RequestConfig builder = new NetTask.RequestConfig("index/jieming/jieming");
                builder.type = JSONObject.class;
                builder.queryParams = params;
                builder.callback = new JieMingRecordCallback(presenter);
                presenter.request(new NetTask(builder));
            }
        });

        binding.more.setOnClickListener(new MoreNameListClickListener(this));
        binding.lookDetail.setOnClickListener(new LookDetailClickListener(this));

        binding.ziXingYinYi.setOnClickListener(this);
        binding.sanCaiWuGe.setOnClickListener(this);
        binding.zhouYiGuaXiang.setOnClickListener(this);
        binding.shiCiYuYi.setOnClickListener(this);
        binding.shengXiaoJiXiong.setOnClickListener(this);
        binding.baZiWuXing.setOnClickListener(this);

        // Registered here and unregistered in onDestroyView before super.onDestroyView runs, so events stop when the view
        // is torn down.
        CommonHelper.registerEventBus(this);
    }

    @Override
    public void onDestroyView() {
        CommonHelper.unregisterEventBus(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Records reload on every resume, not only when the screen is first shown.
        super.onResume();
        presenter.loadJieMingRecords(firstLoad);
        firstLoad = false;
    }

    @Override
    public void showError(String code) {
        // Reloads records without the first-load flag, then opens the detail page with code passed
        // as jiemingrecordid.
        presenter.loadJieMingRecords(false);
        String url = "http://site.example/index/jieming/jiemingxq";
        WebviewNoInteract.launch(getContext(), AppLog.appendParams(url, "jiemingrecordid=" + code), "", "");
    }

    @Override
    public void showHome(HomeData data) {

    }

    @Override
    public void showRecords(List<JieNameRecordBean.JieNameRecordData> list) {
        if (list == null || list.isEmpty()) {
            binding.layoutRecord.setVisibility(View.GONE);
        } else {
            // DEFAULT_VALUE is 0, so the first list entry becomes latestRecord.
            latestRecord = list.get(DEFAULT_VALUE);
            binding.layoutRecord.setVisibility(View.VISIBLE);
            // A score of "0" shows no score, as on a fresh page.
            binding.tvScore.setText(!AppUtils.isEqual(latestRecord.getFenshu(), "0") ? latestRecord.getFenshu() : "");
            // The full name is the surname followed by the given name, and the same string is fed
            // into the hint text.
            binding.tvJieName.setText(latestRecord.getXing() + latestRecord.getMingzi());
            binding.lableTips.setText(getResources().getString(R.string.hit_look_detail, latestRecord.getXing() + latestRecord.getMingzi()));
        }
    }


    /**
     * Shared by the six analysis section views. All of them open the detail page of latestRecord,
     * and do nothing until a record has been loaded.
     */
    @Override
    public void onClick(View v) {
        if (latestRecord != null) {
            String url = "http://site.example/index/jieming/jiemingxq";
            WebviewNoInteract.launch(getContext(), AppLog.appendParams(url, "jiemingrecordid=" + latestRecord.getJiemingrecordid()), "", "");
        }
    }

    @Subscribe
    public void onMainEvent(EventMessage event) {
        // Only the login-success event triggers a reload. Other events are ignored.
        if (AppUtils.isEqual(event.event, "EVENT_LOGIN_SUCCESS"))
            presenter.loadJieMingRecords(false);
    }
}
