package app.presenter;

import android.content.Context;

import app.net.presenter.PresenterView;

/**
 * Adds nothing to the base presenter beyond the context constructor.
 */
public class PlaceholderPresenterOne extends BaseRequestPresenter<PresenterView> {

    public PlaceholderPresenterOne(Context context) {
        super(context);
    }
}
