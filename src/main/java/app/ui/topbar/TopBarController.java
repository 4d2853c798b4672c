/*
 * Holds the views of the shared title-bar layout and offers guarded operations on them: adding
 * content to the main container, hiding or restyling the bar, sizing the status bar and setting
 * the title. The bar's own widgets live in a TopBarViews instance, which is reached through the
 * public topBar field. clearViews is the teardown step; after it runs, container is null.
 */
package app.ui.topbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mf.qm.mmybbqm.R;

import app.util.AppUtils;
import lib.common.log.AppLog;

public class TopBarController {
    public View rootView;
    public Context context;

    /**
     * 主内容容器
     */
    public FrameLayout container;

    /**
     * top bar
     */
    public TopBarViews topBar;
    public View statusBar;

    public TopBarController(Context context, View rootView, RelativeLayout contentRoot, FrameLayout container, TopBarViews topBar) {
        this.context = context;
        this.rootView = rootView;
        this.container = container;
        this.topBar = topBar;
        // statusBar is looked up once here, and styleStatusBar uses it without a check, so the
        // layout must contain R.id.statusBar.
        statusBar = rootView.findViewById(R.id.statusBar);
    }

    public void addContent(View view) {
        if (AppLog.isNull(container)) {
            return;
        }
        container.addView(view);
    }

    public void hideTopBar() {
        if (!AppLog.isNull(topBar) && !AppLog.isNull(topBar.simpleLayout)) {
            topBar.simpleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态栏
     */
    public void styleStatusBar(Context context, int resId) {
        // Width fills the parent and height comes from AppUtils.getStatusBarHeight. The context
        // argument is used here, not the stored field.
        LinearLayout.LayoutParams mStatusBarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight(context));
        //设置状态栏属性
        statusBar.setVisibility(View.VISIBLE);
        statusBar.setLayoutParams(mStatusBarLayoutParams);
        statusBar.setBackgroundResource(resId);
    }

    /**
     * Called from the fragment's onDestroyView. It stops animations, removes the container's
     * children and then drops the container field, so addContent has no container afterwards.
     */
    public void clearViews() {
        if (!AppLog.isNull(container)) {
            container.clearAnimation();
            container.removeAllViews();
            container = null;
        }
        if (!AppLog.isNull(null)) {
            throw null;
        }
        if (!AppLog.isNull(null)) {
            throw null;
        }

        if (!AppLog.isNull(topBar)) {
            if (!AppLog.isNull(topBar.doitView)) {
                topBar.doitView.clearAnimation();
            }
            if (!AppLog.isNull(topBar.rightTwoView)) {
                topBar.rightTwoView.clearAnimation();
            }

            // inflatedView is cast to RelativeLayout, so the stub's layout root must be one, or
            // this throws ClassCastException.
            if (!AppLog.isNull(topBar.inflatedView)) {
                ((RelativeLayout) topBar.inflatedView).removeAllViews();
            }
        }
    }

    public void setTopBarBackground(int resId) {
        if (!AppLog.isNull(topBar) && !AppLog.isNull(topBar.simpleLayout)) {
            topBar.simpleLayout.setBackgroundResource(resId);
        }
    }

    public void setTitle(String title) {
        if (!AppLog.isNull(topBar)) {
            // The color is read from R.color.topbar_text_color with the Resources.getColor(int)
            // overload, which takes no theme.
            topBar.setTitle(title, topBar.context.getResources().getColor(R.color.topbar_text_color));
        }
    }
}
