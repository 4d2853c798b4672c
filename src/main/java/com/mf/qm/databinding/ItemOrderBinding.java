/*
 * Holds typed references to the views of the item_order layout, so callers reach them as fields
 * instead of looking them up again. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and, only if all ten are present, wraps them with the
 * root in one immutable instance. getRoot returns that root ConstraintLayout, the view the caller
 * places on screen.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextKaiTi;

public final class ItemOrderBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView btnFirst;

    public final TextView btnSecond;

    public final View firstDivide;

    public final FrameLayout layoutName;

    public final TextView orderDate;

    public final TextView orderNo;

    public final TextView orderStatus;

    public final View secondDivide;

    /**
     * bind casts the found view to this custom stroke text type, so a plain TextView under surName
     * fails with ClassCastException rather than with the missing-view error.
     */
    public final StrokeTextKaiTi surName;

    public final TextView taoCanType;

    private ItemOrderBinding(ConstraintLayout rootView, TextView btnFirst, TextView btnSecond,
            View firstDivide, FrameLayout layoutName, TextView orderDate, TextView orderNo,
            TextView orderStatus, View secondDivide, StrokeTextKaiTi surName, TextView taoCanType) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.firstDivide = firstDivide;
        this.layoutName = layoutName;
        this.orderDate = orderDate;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.secondDivide = secondDivide;
        this.surName = surName;
        this.taoCanType = taoCanType;
    }

    public static ItemOrderBinding bind(View view) {
        // id always holds the ID of the last lookup tried, so when a check fails and control falls
        // out of the nested ifs, it names exactly the first missing view.
        int id;
        id = R.id.btn_first;
        TextView btnFirst = (TextView)view.findViewById(id);
        if(btnFirst != null) {
            id = R.id.btn_second;
            TextView btnSecond = (TextView)view.findViewById(id);
            if(btnSecond != null) {
                id = R.id.firstDivide;
                View firstDivide = view.findViewById(id);
                if (firstDivide != null) {
                    id = R.id.layout_name;
                    FrameLayout layoutName = (FrameLayout)view.findViewById(id);
                    if(layoutName != null) {
                        id = R.id.order_date;
                        TextView orderDate = (TextView)view.findViewById(id);
                        if(orderDate != null) {
                            id = R.id.orderNo;
                            TextView orderNo = (TextView)view.findViewById(id);
                            if(orderNo != null) {
                                id = R.id.orderStatus;
                                TextView orderStatus = (TextView)view.findViewById(id);
                                if(orderStatus != null) {
                                    id = R.id.secondDivide;
                                    View secondDivide = view.findViewById(id);
                                    if (secondDivide != null) {
                                        id = R.id.surName;
                                        StrokeTextKaiTi surName = (StrokeTextKaiTi)view.findViewById(id);
                                        if(surName != null) {
                                            id = R.id.tao_can_type;
                                            TextView taoCanType = (TextView)view.findViewById(id);
                                            if(taoCanType != null) {
                                                // The passed view itself becomes the root, so bind
                                                // requires a ConstraintLayout at the top. Any other
                                                // root type throws ClassCastException here even when
                                                // every child was found.
                                                return new ItemOrderBinding((ConstraintLayout) view, btnFirst, btnSecond, firstDivide, layoutName, orderDate, orderNo, orderStatus, secondDivide, surName, taoCanType);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if order_date is absent, id still
        // equals R.id.order_date, the later lookups never run, and the message ends with the
        // resource name for id/order_date.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while telling the inflater not to attach lets the parent supply layout params
     * for the root without adding it. Attaching by hand afterwards means bind always gets the
     * inflated root, not the parent. parent must be non-null when attachToParent is true.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
