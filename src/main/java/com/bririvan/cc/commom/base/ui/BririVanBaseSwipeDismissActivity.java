package com.bririvan.cc.commom.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BririVanBaseSwipeDismissActivity extends BririVanBaseActivity {

    /**
     * Extends the raw base type, so a subclass's generic superclass is not parameterized and no
     * binding is inflated for it.
     */
    public SwipeBackActivityHelper swipeHelper;

    /**
     * Finds a view by id in the activity first; if it is not found there,
     * searches the swipe layout.
     *
     * @return The view if found or null otherwise.
     */
    @Override
    public View findViewById(int id) {
        // Looks in the activity first and searches the swipe helper's layout only when nothing is
        // found there.
        View v = super.findViewById(id);
        if (v == null && swipeHelper != null) {
            FrameLayout layout = swipeHelper.getSwipeBackLayout();
            return layout != null ? layout.findViewById(id) : null;
        }
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the content view already exists.
        swipeHelper = new SwipeBackActivityHelper(this);
        swipeHelper.onActivityCreate();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after super.onPostCreate.
        swipeHelper.onPostCreate();

    }

}
