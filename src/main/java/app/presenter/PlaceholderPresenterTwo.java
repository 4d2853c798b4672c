package app.presenter;

import android.content.Context;

import app.net.presenter.PresenterView;

/**
 * Adds nothing to the base presenter beyond the context constructor.
 */
public class PlaceholderPresenterTwo extends BaseRequestPresenter<PresenterView> {

    public PlaceholderPresenterTwo(Context context) {
        super(context);
    }
}
