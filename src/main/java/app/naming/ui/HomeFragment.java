/*
 * Home screen that takes a name and birth details, sends a naming request, and renders home data:
 * update prompts, a banner, reviews and the latest record. initViews wires the listeners, asks the
 * presenter for home data and registers with EventBus, and onDestroyView unregisters. The create
 * button sends a request only when the user is logged in, the name field has text and params is
 * not empty. The request carries params plus sex and xing. showHome first acts on the update type,
 * then fills the banner, the review list and the record card. A login-success event and showError
 * with a non-empty id both reload the home data.
 */
package app.naming.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mf.qm.databinding.FragmentCreateNameBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.mpv.modles.JieNameRecordBean;
import com.mf.qm.mpv.modles.VersionUpdate;
import com.mf.qm.ui.fragments.CircleIndicator;
import com.mf.qm.ui.web.WebviewNoInteract;
import com.youth.banner.config.IndicatorConfig;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.request.NetTask;
import app.user.AppPreferences;
import app.common.ActivityStackManager;
import app.base.common.lib.support.dialog.UpdateDialog;
import app.ui.fragment.BaseViewFragment;
import app.util.AppUtils;
import app.util.ToastUtils;
import app.event.EventMessage;
import app.presenter.HomePresenter;
import app.presenter.QimingRecordCallback;
import mvp.view.HomeView;
import ui.adapter.CommentAdapter;
import ui.dialog.CommonDialog;
import app.naming.widget.BirthDatePicker;
import app.session.UserManager;
import lib.common.log.AppLog;
import app.core.lunar.LunarCalendar;
import app.helper.CommonHelper;

public class HomeFragment extends BaseViewFragment<FragmentCreateNameBinding, HomeView, HomePresenter> implements HomeView {

    public BirthDatePicker datePicker;
    /**
     * Holds the most recent UpdateDialog built by showHome, and is replaced each time one is
     * shown.
     */
    public UpdateDialog versionDialog;
    /**
     * Factory that attaches an empty argument Bundle before returning the fragment.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(requireContext());
    }

    /**
     * Query parameters for the naming request. The create button will not send while this map is
     * empty. When it sends, it adds sex and xing on top of the entries already present, and those
     * entries stay in the map between taps.
     */
    public Map<String, String> params = new HashMap<>();
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void initViews() {
        FragmentActivity activity = requireActivity();
        topBar.styleStatusBar(activity, R.drawable.shape_common_topbar_bg);
        setTitleRes(R.string.tab_title_home, ContextCompat.getColor(requireContext(), R.color.white));
        topBar.setTopBarBackground(R.drawable.shape_common_topbar_bg);

        // The field is not focusable, so a tap does not bring up the keyboard. The date is chosen
        // through DateSelectClickListener instead, which is given this fragment.
        binding.etDate.getRightEdit().setFocusable(false);

        binding.etDate.getRightEdit().setOnClickListener(new DateSelectClickListener(this));

        binding.btnCeate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: login, then name, then params. A logged-out user goes
                // to startTargetActivity before any input is checked.
                boolean isLogin = UserManager.SingletonHolder.INSTANCE.isLoggedIn();
                if (!isLogin) {
                    startTargetActivity();
                    return;
                }
                String name = binding.etName.getRightText();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showResource(requireContext(), R.string.input_surname);
                    return;
                }
                if (params.isEmpty()) {
                    ToastUtils.showResource(requireContext(), R.string.select_birthday);
                    return;
                }
                // Sex is sent as "1" when the boy option is checked and "2" otherwise. showHome
                // reads "1" back as male.
                String isMale = "2";
                if (binding.boy.isChecked()) {
                    isMale = "1";
                }
                params.put("sex", isMale);
                params.put("xing", name);
                // Builds a request for the index/qiming/qiming path with a JSONObject response
                // type. QimingRecordCallback gets the presenter, and the presenter sends the
                // NetTask.
                NetTask.RequestConfig builder = new NetTask.RequestConfig("index/qiming/qiming");
                builder.type = JSONObject.class;
                builder.queryParams = params;
                builder.callback = new QimingRecordCallback(presenter);
                presenter.request(new NetTask(builder));
            }
        });

        // Loaded once each time the view is set up. Login events and showError trigger later
        // loads.
        presenter.loadHomeData();

        binding.layoutJiangjiu.setOnClickListener(new OpenNamingListener(this));

        binding.layoutNameOrigin.setOnClickListener(new OpenOriginListener(this));

        // Registered last, once the views and listeners exist. onDestroyView unregisters before
        // calling super, so no event reaches a destroyed view.
        CommonHelper.registerEventBus(this);
    }

    @Override
    public void onDestroyView() {
        CommonHelper.unregisterEventBus(this);
        super.onDestroyView();
    }

    @Override
    public void showHome(HomeData data) {
        // A null update skips every prompt. Types 2 and 3 use UpdateDialog, 4 uses a CommonDialog
        // tip, and 5 finishes the activity stack.
        VersionUpdate update = data.getUpdate();
        if (update != null) {
            // 2 可选更新, 3 强制更新, 4 提示, 5 退出程序
            if (TextUtils.equals(update.getType(), "2")
                    || TextUtils.equals(update.getType(), "3")) {
                // Inside this branch the type is 2 or 3, so isForce is true only for 3.
                boolean isForce = !TextUtils.equals(update.getType(), "2");
                AppPreferences preferences = AppPreferences.getInstance(UserManager.SingletonHolder.INSTANCE.appContext);
                // Time of the last prompt in milliseconds. With the default of 0 the one-day check
                // passes, so an optional update shows the first time.
                long lastTime = preferences.prefs.getLong("key_version_update", 0L);
                // 距上次提示超过一天
                boolean showUpdate = System.currentTimeMillis() - lastTime >= 86400000L;
                // 86,400,000 ms is 24 hours. For example, if the last prompt was 23 hours ago an
                // optional update is hidden, but a forced one still shows.
                if (isForce || showUpdate) {
                    UpdateDialog updateDialog = new UpdateDialog(requireContext());
                    versionDialog = updateDialog;
                    TextView titleView = updateDialog.titleView;
                    if (titleView != null) {
                        titleView.setText("版本更新");
                    }
                    updateDialog.updateUrl = update.getUrl_update();
                    String version = String.format("当前版本：%s", AppUtils.getVersionCode(requireContext()));
                    TextView versionView = updateDialog.versionView;
                    if (versionView != null) {
                        versionView.setText(version);
                    }
                    String content = update.getContent();
                    TextView contentView = updateDialog.contentView;
                    if (contentView != null) {
                        contentView.setText(content);
                    }
                    // A forced dialog labels the left button as exit and an optional one as later.
                    // UpdateConfirmClickListener receives the same isForce flag.
                    updateDialog.forceUpdate = isForce;
                    if (isForce) {
                        updateDialog.leftButton.setText("退出app");
                    } else {
                        updateDialog.leftButton.setText("下次再说");
                    }
                    updateDialog.rightButton.setText("立即更新");
                    UpdateConfirmClickListener leftListener = new UpdateConfirmClickListener(this, isForce);
                    TextView leftButton = updateDialog.leftButton;
                    if (leftButton != null) {
                        leftButton.setOnClickListener(leftListener);
                    }
                    updateDialog.show();
                }
            } else if (TextUtils.equals(update.getType(), "4")) {
                // Only a negative button is set, so CommonDialog hides its left button and the
                // divider and puts the text on its right button.
                CommonDialog.Builder builder = new CommonDialog.Builder(requireContext());
                builder.setTitle(R.string.title_tips);
                builder.message = update.getContent();
                builder.setNegativeButton(R.string.i_know, new DialogDismissListener(this));
                builder.create().show();
            } else if (TextUtils.equals(update.getType(), "5")) {
                // Finishes every activity held by ActivityStackManager. The rest of showHome still
                // runs afterwards.
                ActivityStackManager.getInstance().finishAll();
            }
        }
        List<HomeData.BannerData> banners = data.getBanners();
        // The indicator sits dp_10 above the bottom edge. BannerImageAdapter is given this
        // fragment and the banner list.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10)))
                .setAdapter(new BannerImageAdapter(this, banners), true)
                .setIndicatorNormalColorRes(R.color.color_E3E4DF)
                .setIndicatorSelectedColorRes(R.color.color_FF6686);
        List<HomeData.CommentData> reviews = data.getReviews();
        // Nested scrolling is turned off for the review list. A new CommentAdapter replaces the
        // old one on every call to showHome.
        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setHasFixedSize(true);
        binding.commentList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.commentList.setAdapter(new CommentAdapter(reviews));

        HomeData.CreateNameRecode recode = data.getQimingrecordlast();
        if (recode != null) {
            binding.layoutRecord.setVisibility(View.VISIBLE);
            String name = recode.getXing();
            // Only one- or two-character values update the badge. "A" fills text and hides
            // iconSecond. "AB" puts "A" in text and "B" in textSecond. Any other length leaves the
            // earlier content in place.
            int length = name.length();
            if (length == 1) {
                binding.text.setText(name);
                binding.iconSecond.setVisibility(View.GONE);
            } else if (length == 2) {
                binding.iconSecond.setVisibility(View.VISIBLE);
                binding.text.setText(name.substring(0, 1));
                binding.textSecond.setText(name.substring(1, length));
            }

            // Datetype 1 shows the stored date as solar. Datetype 2 converts the stored year,
            // month and day with solarToLunar. Any other value leaves tvDate unchanged.
            int dateType = recode.getDatetype();
            if (dateType == 1) {
                binding.tvDate.setText(new StringBuilder("公历：").append(getResources().
                        getString(R.string.y_m_d_h, recode.getYear(), String.valueOf(recode.getMonth()), recode.getDay(), recode.getHour())).toString());
            } else if (dateType == 2) {
                int isyunyue = recode.getIsyunyue();
                // nyr holds the lunar year, month and day in that order. The leap marker comes
                // from the record's isyunyue flag, not from the conversion.
                int[] nyr = LunarCalendar.solarToLunar(recode.getYear(), recode.getMonth(), recode.getDay());
                binding.tvDate.setText(new StringBuilder("农历：").append(getResources().
                        getString(R.string.y_m_d_h, nyr[0], (isyunyue == 1 ? "闰" : "") + nyr[1], nyr[2], recode.getHour())).toString());
            }
            binding.tvBazi.setText(recode.getBazi());
            // Any sex value other than "1" is shown as female.
            binding.tvSex.setText(new StringBuilder("性别：").append(TextUtils.equals(recode.getSex(), "1") ? "男" : "女").toString());
            // The detail and more listeners are set only when a record exists.
            binding.lookDetail.setOnClickListener(new RecordWebClickListener(this, recode));
            binding.more.setOnClickListener(new NameListClickListener(this));
        } else {
            binding.layoutRecord.setVisibility(View.GONE);
        }

    }

    @Override
    public void showRecords(List<JieNameRecordBean.JieNameRecordData> datas) {

    }

    @Override
    public void showError(String id) {
        // An empty id shows a no-record toast and stops. Otherwise the id is appended as the
        // qimingrecordid query parameter, the page opens, and home data is reloaded.
        if (AppUtils.isEmpty(id)) {
            ToastUtils.showResource(requireContext(), R.string.has_no_name_record_info);
            return;
        }
        String webUrl = "http://names.example/index/fsd/index";
        String params = "qimingrecordid=" + id;
        webUrl = AppLog.appendParams(webUrl, params);
        WebviewNoInteract.launch(requireContext(), webUrl, "", "");

        presenter.loadHomeData();
    }

    @Subscribe
    public void onMainEvent(EventMessage event) {
        // Only the login-success event reloads home data. All other events are ignored.
        if (AppUtils.isEqual(event.event, "EVENT_LOGIN_SUCCESS")) {
            presenter.loadHomeData();
        }
    }

}
