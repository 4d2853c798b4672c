/*
 * Binds the item_order_jie layout: the same order-row views as a button pair, two dividers, date,
 * number, status and type text, but with one plain TextView for the name. inflate builds the tree
 * and passes it to bind. bind checks nine children in a fixed order and builds the instance only
 * when every one is found; otherwise it throws and names the first absent ID. The instance is
 * immutable, and getRoot returns the ConstraintLayout it was bound to.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;

public final class ItemOrderJieBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnFirst;

    public final TextView btnSecond;

    public final View firstDivide;

    public final TextView name;

    public final TextView orderDate;

    public final TextView orderNo;

    public final TextView orderStatus;

    public final View secondDivide;

    public final TextView taoCanType;

    private ItemOrderJieBinding(ConstraintLayout rootView, TextView btnFirst, TextView btnSecond,
            View firstDivide, TextView name, TextView orderDate, TextView orderNo,
            TextView orderStatus, View secondDivide, TextView taoCanType) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.firstDivide = firstDivide;
        this.name = name;
        this.orderDate = orderDate;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.secondDivide = secondDivide;
        this.taoCanType = taoCanType;
    }

    public static ItemOrderJieBinding bind(View view) {
        // Updated before each lookup, so after a failed check it holds the ID that could not be
        // found.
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
                    id = R.id.name;
                    // Looked up under R.id.name. The cast requires a TextView there, so a layout
                    // that puts another view type under this ID fails with ClassCastException.
                    TextView name = (TextView)view.findViewById(id);
                    if(name != null) {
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
                                        id = R.id.tao_can_type;
                                        TextView taoCanType = (TextView)view.findViewById(id);
                                        if(taoCanType != null) {
                                            // The root must itself be a ConstraintLayout, because
                                            // the passed view is cast and stored as rootView.
                                            return new ItemOrderJieBinding((ConstraintLayout) view, btnFirst, btnSecond, firstDivide, name, orderDate, orderNo, orderStatus, secondDivide, taoCanType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if firstDivide is missing after btnFirst and btnSecond were found, id is
        // R.id.firstDivide, the remaining six lookups never run, and the exception names
        // firstDivide.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOrderJieBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; it is attached by hand afterwards,
     * so parent must be non-null whenever attachToParent is true.
     */
    public static ItemOrderJieBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.item_order_jie, parent, false);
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
