/*
 * Custom view base that adds a presenter and a reflectively inflated ViewBinding to
 * BririVanBaseView. The constructor creates and attaches the presenter, then inflates the binding
 * from the first generic argument of the direct superclass and adds its root to the content area.
 * Finally it hides the top bar. Title, icon and background setters then act through
 * baseViewManager, and loading and login callbacks are served by a lazily created LoadingDialog
 * and a login activity started by class name.
 */
package com.bririvan.cc.commom.base.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingDialog;
import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;
import app.session.UserManager;
import lib.common.log.AppLog;

import com.bririvan.cc.commom.base.BririVanBaseView;
import com.mf.qm.mmybbqm.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BririVanBaseLayout<M extends ViewBinding, T extends PresenterView, V extends BasePresenter<T>> extends BririVanBaseView implements PresenterView {

    /**
     * Null when createPresenter returns null; in that case no view is attached.
     */
    public V presenter;

    public LoadingDialog loadingDialog;

    public M binding;
    /**
     * Root of the inflated binding, returned by getDataView; null if the reflective inflate
     * failed.
     */
    public View bindingRootView;

    public abstract V createPresenter();

    public BririVanBaseLayout(Context context) {
        this(context, null);
    }

    public BririVanBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createPresenter runs before the subclass's own field initializers, so fields of the
        // subclass still hold default values inside it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((T) this);
        }
        try {
            // Works like the activity version: for example, a class extending
            // BririVanBaseLayout<FooBinding, ...> leads to FooBinding.inflate(inflater). Without a
            // parameterized direct superclass, binding stays null.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // 通过ViewBinding类的静态inflate方法创建布局
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (M) method.invoke(null, LayoutInflater.from(context));
                bindingRootView = binding.getRoot();
                // The binding root goes into the content area managed by baseViewManager.
                baseViewManager.addContent(bindingRootView);
            }
        } catch (Exception e) {
            // Any failure here is only logged; binding and bindingRootView stay null.
            AppLog.logError("common", e.getMessage());
        }

        // Called on every construction, after the content has been added, whatever base_show_title
        // was set to.
        baseViewManager.hideTopBar();
    }


    public View getDataView() {
        return bindingRootView;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onReady() {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created once from this view's context and reused afterwards.
            loadingDialog = new LoadingDialog(getContext(), R.style.Loading_dialog);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onLoginRequired() {
        // Same lookup as in the activity, but the login activity is started from this view's
        // context without extra intent flags.
        String className = UserManager.SingletonHolder.INSTANCE.loginClassName;
        try {
            Class clazz = Class.forName(className);
            getContext().startActivity(new Intent(getContext(), clazz));
        } catch (ClassNotFoundException e) {
            AppLog.logError("common", e.getMessage());
        }
    }

    public void setTopBarTitle(String title) {
        baseViewManager.setTitle(title);
    }

    public void setTopBarTitle(@StringRes int resId) {
        String title = getResources().getString(resId);
        baseViewManager.setTitle(title);
    }

    public void setTopBarLeftButton(int resId) {
        // Changes only the icon, not the click handling, and does nothing without a top bar.
        if (!AppLog.isNull(baseViewManager.topBar)) {
            baseViewManager.topBar.setBackIcon(resId);
        }
    }

    /**
     * 设置头部背景样式
     */
    public void setTopBarBackgroundResource(int color) {
        // The value is passed unchanged to the controller's setTopBarBackground.
        baseViewManager.setTopBarBackground(color);
    }

    /**
     * 主体区域的背景色
     */
    public void setDataPageBg(@DrawableRes int resId) {
        // Applies to the controller's container, if it has one.
        if (!AppLog.isNull(baseViewManager.container)) {
            baseViewManager.container.setBackgroundResource(resId);
        }
    }

    /**
     * 根布局背景色
     */
    public void setRootViewBg(@DrawableRes int color) {
        // Applies to the controller's root view, if it has one.
        if (!AppLog.isNull(baseViewManager.rootView)) {
            baseViewManager.rootView.setBackgroundResource(color);
        }
    }
}
