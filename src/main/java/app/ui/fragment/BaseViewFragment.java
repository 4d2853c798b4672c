/*
 * Base fragment that connects a presenter and a view binding to a shared title-bar layout.
 * onCreate builds the presenter through createPresenter and attaches this fragment as its view,
 * and onDestroy detaches it. onCreateView inflates the title-bar wrapper, takes its
 * TopBarController and puts the subclass's binding root, or an empty placeholder, into its content
 * area. onViewCreated then calls initViews, so subclasses can already use binding there.
 * PresenterView's loading and login callbacks are answered with a lazily built dialog and by
 * starting the login activity named in the session.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingDialog;
import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;
import app.ui.topbar.TopBarController;
import app.session.UserManager;

import com.bririvan.cc.commom.base.BririVanBaseView;
import com.mf.qm.mmybbqm.R;

import lib.common.log.AppLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * M must be the first type argument in the subclass's own extends clause, because onCreateView
 * reads it through getGenericSuperclass. T is the view type that this fragment is attached to the
 * presenter as.
 */
public abstract class BaseViewFragment<M extends ViewBinding, T extends PresenterView, V extends BasePresenter<T>> extends Fragment implements PresenterView {
    public TopBarController topBar;
    public View rootView;
    public BririVanBaseView baseView;
    public V presenter;
    public M binding;
    public LoadingDialog loadingDialog;

    /**
     * Called once in onCreate, before any view exists. A null result skips both attachView and
     * detachView.
     */
    public abstract V createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked, so a subclass that does not implement T fails only when the
            // presenter later uses T's own methods.
            presenter.attachView((T) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean bindSuccess = true;
        // The wrapper is inflated with no parent and with an inflater taken from the activity, not
        // the one passed in. The binding root is placed inside it below.
        baseView = (BririVanBaseView) LayoutInflater.from(getActivity()).inflate(R.layout.bririvan_layout_has_title, null);
        topBar = baseView.getBaseViewManager();
        try {
            // Inflate the binding class given as first type argument through its static inflate method
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                // For a class declared as extending BaseViewFragment<XBinding, XView, XPresenter>,
                // index 0 is XBinding.class.
                Class clazz = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The static method is invoked with a null receiver and attachToParent false,
                // because the root is attached through addContent into the top bar's container
                // instead.
                binding = (M) method.invoke(null, inflater, container, false);
                rootView = binding.getRoot();

                topBar.addContent(rootView);
            } else {
                bindSuccess = false;
            }
        } catch (NoSuchMethodException e) {
            bindSuccess = false;
            AppLog.logError("common", e.getMessage());
        } catch (IllegalAccessException e) {
            bindSuccess = false;
            AppLog.logError("common", e.getMessage());
        } catch (InvocationTargetException e) {
            bindSuccess = false;
            AppLog.logError("common", e.getMessage());
        }
        // A missing type argument or any reflection failure above leads here: the content stays
        // empty.
        if (!bindSuccess) {
            rootView = new View(inflater.getContext());
            topBar.addContent(rootView);
        }
        // The fragment's view is the wrapper, not rootView, so onViewCreated receives baseView.
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // topBar is set only in onCreateView, so it is still null if no view was ever created.
        if (topBar != null) {
            topBar.clearViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching in onDestroy rather than onDestroyView keeps the presenter attached while
            // the view is torn down and rebuilt.
            presenter.detachView();
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed only when it exists, is showing and the fragment is not hidden.
        if (loadingDialog != null && !isHidden() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public abstract void initViews();

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused. It is shown only if the fragment is added, not
        // hidden and the dialog is not already showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), R.style.Loading_dialog);
        }
        if (!isAdded() || isHidden() || loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void onLoginRequired() {
        startTargetActivity();
    }

    public void startTargetActivity() {
        Class targetClass;
        try {
            // The class name is the session's loginClassName. An unknown name is only
            // logged, and nothing starts.
            targetClass = Class.forName(UserManager.SingletonHolder.INSTANCE.loginClassName);
            // SINGLE_TOP reuses the login activity if it is already at the top of the task,
            // instead of stacking another copy.
            Intent in = new Intent(getActivity(), targetClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(in);
        } catch (ClassNotFoundException e) {
            AppLog.logError("common", e.getMessage());
        }
    }

    public void setTitleRes(int stringId, int bgcolor) {
        // getResources throws IllegalStateException when the fragment is not attached to a
        // context.
        String text = getResources().getString(stringId);
        if (!AppLog.isNull(topBar.topBar)) {
            // bgcolor is applied by TopBarViews.setTitle as the title's text color.
            topBar.topBar.setTitle(text, bgcolor);
        }
    }
}
