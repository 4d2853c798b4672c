/*
 * Stand-in for SwipeBackLayout's SwipeBackActivityHelper (me.imid.swipebacklayout), which the package
 * registries here do not serve: the members BririVanBaseSwipeDismissActivity calls. Like the library it
 * moves the window's content into its own layout; the edge-drag gesture is left out.
 */
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackActivityHelper {
    private final Activity activity;
    private FrameLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        swipeBackLayout = new FrameLayout(activity);
    }

    public void onPostCreate() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        swipeBackLayout.addView(content);
        decor.addView(swipeBackLayout);
    }

    /**
     * Returns a plain FrameLayout, whereas the library returns its SwipeBackLayout with edge and
     * scroll settings.
     */
    public FrameLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
