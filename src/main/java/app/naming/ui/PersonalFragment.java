/*
 * Shows the signed-in user's profile header and a menu of account pages, or a login prompt when no
 * one is signed in. initViews wires the click handlers, registers for EventBus events and fills
 * the header through refreshUserView; onDestroyView unregisters. onClick opens each menu entry in
 * a web view, but while signed out any handled click goes to login. When a login-success event
 * arrives, onMainEvent requests fresh user info through the presenter, whose callback handles the
 * result.
 */
package app.naming.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mf.qm.databinding.FragmentPersonalBinding;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.UserInfo;
import com.mf.qm.ui.web.WebviewNoInteract;

import org.greenrobot.eventbus.Subscribe;

import app.event.EventMessage;
import app.helper.CommonHelper;
import app.net.request.NetTask;
import app.presenter.UserInfoCallback;
import app.presenter.UserInfoPresenter;
import app.session.UserManager;
import app.ui.fragment.BaseViewFragment;
import image.cache.GlideImageLoader;
import mvp.view.BaseView;

public class PersonalFragment extends BaseViewFragment<FragmentPersonalBinding, BaseView, UserInfoPresenter> implements BaseView, View.OnClickListener {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Reads login state from the UserManager singleton on every call, so it can run again after
     * login, logout or retry to bring the header up to date.
     */
    public final void refreshUserView() {
        if (!UserManager.SingletonHolder.INSTANCE.isLoggedIn()) {
            binding.toLogin.setVisibility(View.VISIBLE);
            binding.nickName.setVisibility(View.GONE);
            binding.btnLoginOut.setVisibility(View.GONE);

            // The login prompt has its own listener, which starts the login screen directly.
            binding.toLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTargetActivity();
                }
            });

            // When signed out, the avatar is reset to the default head image, loaded through Glide
            // with the loader's options.
            GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
            builder.imageView = binding.head;
            GlideImageLoader loader = builder.build();
            loader.into(Glide.with(GlideImageLoader.appContext)
                    .load(R.mipmap.icon_defalt_head)
                    .apply(loader.builder.options));
        } else {
            binding.toLogin.setVisibility(View.GONE);
            binding.nickName.setVisibility(View.VISIBLE);
            binding.btnLoginOut.setVisibility(View.VISIBLE);

            String name = UserManager.SingletonHolder.INSTANCE.isLoggedIn()
                    ? UserManager.SingletonHolder.INSTANCE.getUser().getNick_name() : "";
            // Falls back to the phone number when the nickname is empty.
            if (TextUtils.isEmpty(name)) {
                String mobility = UserManager.SingletonHolder.INSTANCE.isLoggedIn()
                        ? UserManager.SingletonHolder.INSTANCE.getUser().getPhone() : "";
                // Only an 11-character number is shown; any other length leaves the name blank.
                if (TextUtils.isEmpty(mobility) || mobility.length() != 11) {
                    binding.nickName.setText("");
                } else {
                    // Hides the middle four digits, so 12345678901 becomes 123****8901; a value
                    // containing non-digits is left as is.
                    mobility = mobility.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    binding.nickName.setText(mobility);
                }
            } else {
                binding.nickName.setText(name);
            }

            String head = "";
            if (UserManager.SingletonHolder.INSTANCE.isLoggedIn()) head = UserManager.SingletonHolder.INSTANCE.getUser().getUsericon();
            GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
            builder.imageView = binding.head;
            // The default head shows while the avatar loads and when loading fails.
            builder.placeholderRes = R.mipmap.icon_defalt_head;
            builder.errorRes = R.mipmap.icon_defalt_head;
            GlideImageLoader loader = builder.build();
            loader.load(head);
        }
    }

    /**
     * Sets an empty argument bundle, since the fragment takes no parameters.
     */
    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViews, so the fragment stops receiving events once
        // its view is gone.
        CommonHelper.unregisterEventBus(this);
    }

    @Override
    public void retry() {
        // Only redraws from the stored login state; no request is made.
        refreshUserView();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        // The same presenter also serves the user-info request in onMainEvent.
        return new UserInfoPresenter(getContext());
    }

    @Override
    public void onClick(View v) {
        // While signed out, every handled click goes to login first, whatever the view.
        if (!UserManager.SingletonHolder.INSTANCE.isLoggedIn()) {
            startTargetActivity();
        } else if (v == binding.head) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/user/xinxi", "", "");
        } else if (v == binding.contactUs) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/center/contact", "", "");
        } else if (v == binding.myOrder) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/center/orders", "", "");
        } else if (v == binding.jieNameRecord) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/jieming/jieminglist", "", "");
        } else if (v == binding.createNameRecord) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/center/qiminglists", "", "");
        } else if (v == binding.beiXuanNames) {
            WebviewNoInteract.launch(getContext(), "http://names.example/index/center/shoucang", "", "");
        }
    }

    @Override
    public void initViews() {
        topBar.hideTopBar();
        binding.head.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.myOrder.setOnClickListener(this);
        binding.jieNameRecord.setOnClickListener(this);
        binding.createNameRecord.setOnClickListener(this);
        binding.beiXuanNames.setOnClickListener(this);

        // A view keeps only its last listener, so these two are replaced by the policy and
        // agreement listeners set below.
        binding.yinSiAgreement.setOnClickListener(this);
        binding.clientAgreement.setOnClickListener(this);

        // Logout, policy, agreement and settings use their own listener classes, each given this
        // fragment.
        binding.btnLoginOut.setOnClickListener(new ExitAppClickListener(this));
        binding.yinSiAgreement.setOnClickListener(new PolicyClickListener(this));
        binding.clientAgreement.setOnClickListener(new AgreementClickListener(this));
        binding.setting.setOnClickListener(new MoreInfoClickListener(this));
        // Registered before the first refresh; the matching unregister is in onDestroyView.
        CommonHelper.registerEventBus(this);
        refreshUserView();
    }

    @Subscribe
    public void onMainEvent(EventMessage event) {
        // Only the login-success event is handled; other messages are ignored.
        if (TextUtils.equals(event.event, "EVENT_LOGIN_SUCCESS")) {
            // reload the user info after a successful login
            // The request is built here but still passes through the presenter's performRequest and
            // logRequest. The response is parsed as UserInfo and handed to UserInfoCallback.
            NetTask.RequestConfig request = new NetTask.RequestConfig("index/user/xinxi1");
            request.type = UserInfo.class;
            request.callback = new UserInfoCallback(presenter);
            NetTask task = new NetTask(request);
            // The task goes to the presenter before execute starts it and is logged afterwards,
            // and failures are routed to the presenter's errorListener.
            presenter.performRequest(task);
            task.execute(presenter.errorListener);
            presenter.logRequest(task);
        }
    }
}
