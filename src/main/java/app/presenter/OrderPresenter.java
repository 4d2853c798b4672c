/*
 * Binds BaseRequestPresenter to the plain PresenterView type and only passes it the context; all
 * behaviour is inherited.
 */
package app.presenter;

import android.content.Context;

import app.net.presenter.PresenterView;

/**
 * Adds nothing to the base presenter beyond the context constructor.
 */
public class OrderPresenter extends BaseRequestPresenter<PresenterView> {

    public OrderPresenter(Context context) {
        super(context);
    }
}
