/*
 * Presenter view contract that adds a single retry() callback.
 */
package mvp.view;

import app.net.presenter.PresenterView;

public interface BaseView  extends PresenterView {
    void retry();
}
