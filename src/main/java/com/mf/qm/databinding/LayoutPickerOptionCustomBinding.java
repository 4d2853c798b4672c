/*
 * Binds the layout_picker_option_custom layout: a LinearLayout root with a title, cancel and
 * submit buttons, an optionspicker container and three WheelView columns. bind requires all seven
 * child IDs, checks them in order, and throws naming the first absent one. inflate builds the tree
 * and always ends in bind, which gives the immutable instance whose fields callers use to fill the
 * wheels and handle the buttons.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mf.qm.mmybbqm.R;

public final class LayoutPickerOptionCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnCancel;

    public final TextView btnSubmit;

    /**
     * Each wheel is cast to the contrarywind WheelView on lookup, so another view type under
     * options1, options2 or options3 fails with ClassCastException.
     */
    public final WheelView options1;

    public final WheelView options2;

    public final WheelView options3;

    public final LinearLayout optionspicker;

    public final TextView tvTitle;

    private LayoutPickerOptionCustomBinding(LinearLayout rootView, TextView btnCancel,
            TextView btnSubmit, WheelView options1, WheelView options2, WheelView options3,
            LinearLayout optionspicker, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvTitle = tvTitle;
    }

    public static LayoutPickerOptionCustomBinding bind(View view) {
        // Reassigned before every lookup, so after a failed check it holds the ID that was not
        // found.
        int id;
        id = R.id.btnCancel;
        TextView btnCancel = (TextView)view.findViewById(id);
        if(btnCancel != null) {
            id = R.id.btnSubmit;
            TextView btnSubmit = (TextView)view.findViewById(id);
            if(btnSubmit != null) {
                id = R.id.options1;
                WheelView options1 = (WheelView)view.findViewById(id);
                if(options1 != null) {
                    id = R.id.options2;
                    WheelView options2 = (WheelView)view.findViewById(id);
                    if(options2 != null) {
                        id = R.id.options3;
                        WheelView options3 = (WheelView)view.findViewById(id);
                        if(options3 != null) {
                            id = R.id.optionspicker;
                            LinearLayout optionspicker = (LinearLayout)view.findViewById(id);
                            if(optionspicker != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView)view.findViewById(id);
                                if(tvTitle != null) {
                                    // The passed view must be a LinearLayout, since it is cast and
                                    // kept as rootView.
                                    return new LayoutPickerOptionCustomBinding((LinearLayout) view, btnCancel, btnSubmit, options1, options2, options3, optionspicker, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if options3 is missing, id is R.id.options3, optionspicker and tvTitle are
        // never searched, and the message names options3.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutPickerOptionCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the root its layout params during inflation; when attachToParent is true it
     * must also be non-null for addView.
     */
    public static LayoutPickerOptionCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.layout_picker_option_custom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
