package app.presenter;

import android.content.Context;

import app.net.presenter.PresenterView;

/**
 * Adds nothing to the base presenter beyond the context constructor.
 */
public class PlaceholderPresenterThree extends BaseRequestPresenter<PresenterView> {

    public PlaceholderPresenterThree(Context context) {
        super(context);
    }
}
