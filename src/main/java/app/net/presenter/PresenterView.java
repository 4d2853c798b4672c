/*
 * Callbacks a screen offers its presenter: showing and hiding loading, and a hook for a login
 * prompt.
 */
package app.net.presenter;

public interface PresenterView {

    /**
     * 显示 Loading
     */
    void showLoading();

    /**
     * 隐藏 Loading
     */
    void hideLoading();

    /**
     * 需要重新登录
     */
    void onLoginRequired();
}
