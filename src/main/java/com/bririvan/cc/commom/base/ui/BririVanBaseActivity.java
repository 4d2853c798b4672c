/*
 * Base activity that reflectively inflates the ViewBinding named by its generic argument and wraps
 * every content view in a BririVanBaseView. That wrapper provides the title bar and content areas.
 * setContentView creates viewManager, and the title methods read it, so they only work after a
 * content view has been set. It also implements PresenterView: a LoadingDialog is created lazily
 * for showLoading and hideLoading, and a login activity is started by class name when
 * onLoginRequired is called.
 */
package com.bririvan.cc.commom.base.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingDialog;
import app.net.presenter.PresenterView;
import app.ui.topbar.TopBarController;
import app.ui.topbar.TopBarViews;
import app.session.UserManager;
import lib.common.log.AppLog;

import com.bririvan.cc.commom.base.BririVanBaseView;
import com.mf.qm.mmybbqm.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BririVanBaseActivity<M extends ViewBinding> extends AppCompatActivity implements PresenterView {
    public View contentView;
    public BririVanBaseView baseView;
    public TopBarController viewManager;
    public M binding;
    public LoadingDialog loadingDialog;


    /**
     * 设置标题导航右按钮区域
     */
    public void setTopBarRightButton(int resId, View.OnClickListener listener) {
        // Attaches the listener to the bar's backView and sets its icon through setBackIcon. It
        // does nothing when no top bar exists.
        if (!AppLog.isNull(viewManager.topBar)) {
            TopBarViews titleBar = viewManager.topBar;
            if (!AppLog.isNull(titleBar.backView)) {
                titleBar.backView.setOnClickListener(listener);
            }
            titleBar.setBackIcon(resId);
        }
    }


    /**
     * 设置导航栏的标题
     */
    public void setTopBarTitle(@StringRes int res, int color) {
        String title = getString(res);
        if (!AppLog.isNull(viewManager.topBar)) {
            viewManager.topBar.setTitle(title, color);
        }
    }

    public void showTitleBar() {
        // An existing bar is reused by making its simpleLayout visible.
        if (!AppLog.isNull(viewManager.topBar)) {
            TopBarViews titleBar = viewManager.topBar;
            if (!AppLog.isNull(titleBar.simpleLayout)) {
                titleBar.simpleLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 还没有标题栏时，从根布局的ViewStub中创建
            ViewStub stub = viewManager.rootView.findViewById(R.id.titlebar);
            viewManager.topBar = new TopBarViews(viewManager.context);
            // Inflated with needRightView false, so a bar created here never has the right-hand
            // view.
            viewManager.topBar.inflate(stub, false);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses while the activity is finishing, so the dialog's window does not leak; skips
        // once it is destroyed, when its windows are gone.
        if (loadingDialog != null && !isDestroyed()) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Hook that runs at the end of onCreate, after the binding and content view are set; the
     * bundle is the saved instance state and is null on a first launch.
     */
    public void initData(Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLog.styleStatusBar(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // 设置当前Activity的背景为null
        getWindow().setBackgroundDrawable(null);

        try {
            // The generic superclass of the concrete class is inspected. For example, a class
            // extending PresenterBaseActivity<FooBinding, ...> yields FooBinding, and
            // FooBinding.inflate(getLayoutInflater()) is invoked. If the direct superclass is not
            // parameterized, no binding or content view is created here.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // 通过ViewBinding类的静态inflate方法创建布局
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                // The receiver is null because a binding's inflate method is static.
                binding = (M) method.invoke(null, getLayoutInflater());
                // Goes through the overridden setContentView(View), so the binding root is wrapped
                // in the title-bar layout.
                setContentView(binding.getRoot());
            }
        } catch (NoSuchMethodException | IllegalAccessException |
                InvocationTargetException e) {
            // Reflection failures are only logged; binding stays null and no content view is set.
            AppLog.logError("common", e.getMessage());
        }

        initData(savedInstanceState);

    }

    @Override
    public void onDestroy() {

        // viewManager is still null when setContentView never ran.
        if (viewManager != null) {
            viewManager.clearViews();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.Loading_dialog);
        }
        // Nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onLoginRequired() {
        // The login activity's class name comes from UserManager and is resolved at run time.
        // SINGLE_TOP reuses that activity if it is already on top of the stack, and an unknown
        // name is only logged.
        String className = UserManager.SingletonHolder.INSTANCE.loginClassName;
        try {
            Class clazz = Class.forName(className);
            startActivity(new Intent(this, clazz).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } catch (ClassNotFoundException e) {
            AppLog.logError("common", e.getMessage());
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied.
        setContentView(LayoutInflater.from(this).inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        this.contentView = view;
        // Each call inflates a fresh wrapper whose root is cast to BririVanBaseView, then replaces
        // viewManager and adds the new content into it.
        baseView = (BririVanBaseView) LayoutInflater.from(this).inflate(R.layout.bririvan_layout_has_title, null);
        viewManager = baseView.getBaseViewManager();
        viewManager.addContent(contentView);
        super.setContentView(baseView);
    }
}
