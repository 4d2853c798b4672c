/*
 * Presenter view contract with callbacks to refresh content and to show an empty state.
 */
package mvp.view;

import app.net.presenter.PresenterView;

public interface RefreshView extends PresenterView {
    void refresh();

    void showEmpty();
}
