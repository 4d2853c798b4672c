/*
 * Runs the standard linear child layout inside a try, so any exception thrown during layout is
 * only logged by message and never reaches the RecyclerView's caller.
 */
package com.mf.qm.ui.layout.itemdecoration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.log.AppLog;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    /**
     * Only the four-argument constructor exists, so instances come from XML inflation or callers
     * passing attrs and style ids.
     */
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            AppLog.debug("WrapContentLinearLayoutManager","RecyclerView异常==="+e.getMessage());
        }
    }


}
