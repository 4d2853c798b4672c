/*
 * Binds the layout_order_view layout, whose root is a SmartRefreshLayout wrapping a RecyclerView
 * with ID orderList. It is used on its own through inflate and also inside the two name-result
 * bindings through bind.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutOrderViewBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;

    public final RecyclerView orderList;

    /**
     * The same object as the root: bind passes the view in for both this field and rootView.
     */
    public final SmartRefreshLayout refreshLayout;

    private LayoutOrderViewBinding(SmartRefreshLayout rootView, RecyclerView orderList,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    public static LayoutOrderViewBinding bind(View view) {
        int id;
        id = R.id.orderList;
        RecyclerView orderList = (RecyclerView)view.findViewById(id);
        // orderList is the only lookup, so a null result here is the only way to reach the throw
        // below. A root that is not a SmartRefreshLayout fails the cast instead.
        if(orderList != null)
            return new LayoutOrderViewBinding((SmartRefreshLayout) view, orderList, (SmartRefreshLayout)view);
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutOrderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand after inflating, so parent must be non-null when attachToParent is true.
     */
    public static LayoutOrderViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.layout_order_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
