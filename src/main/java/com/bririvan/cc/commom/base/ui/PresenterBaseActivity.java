/*
 * Activity base that adds a presenter to BririVanBaseActivity. The presenter is created and
 * attached after the parent's onCreate has finished, and it is detached before the parent's
 * teardown runs.
 */
package com.bririvan.cc.commom.base.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.net.presenter.BasePresenter;
import app.net.presenter.PresenterView;

public abstract class PresenterBaseActivity<M extends ViewBinding, T extends PresenterView, V extends BasePresenter> extends BririVanBaseActivity<M> {
    public V presenter;


    public abstract V createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData runs inside super.onCreate, before presenter is assigned, so an initData
        // override still sees presenter as null.
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if(presenter != null){
            presenter.attachView(this);
        }

    }


    @Override
    public void onDestroy() {
        if(presenter != null){
            // Detached before super.onDestroy clears the title-bar views.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
