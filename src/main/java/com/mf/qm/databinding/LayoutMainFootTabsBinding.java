/*
 * Binds the layout_main_foot_tabs layout: a FrameLayout root holding a RadioGroup and three
 * RadioButtons. bind requires the four child IDs in order and otherwise throws, naming the first
 * missing one. inflate builds the tree and always ends in bind.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;

public final class LayoutMainFootTabsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Not looked up by ID: bind sets this to the root view itself, so it and getRoot refer to the
     * same FrameLayout.
     */
    public final FrameLayout flytFootMain;

    public final RadioButton rbCreateName;

    public final RadioButton rbJieName;

    public final RadioButton rbPersonal;

    public final RadioGroup rgMain;

    private LayoutMainFootTabsBinding(FrameLayout rootView, FrameLayout flytFootMain,
            RadioButton rbCreateName, RadioButton rbJieName, RadioButton rbPersonal,
            RadioGroup rgMain) {
        this.rootView = rootView;
        this.flytFootMain = flytFootMain;
        this.rbCreateName = rbCreateName;
        this.rbJieName = rbJieName;
        this.rbPersonal = rbPersonal;
        this.rgMain = rgMain;
    }

    public static LayoutMainFootTabsBinding bind(View view) {
        int id;
        // The cast runs before any check, so a root that is not a FrameLayout fails with
        // ClassCastException before the child lookups start.
        final FrameLayout flytFootMain = (FrameLayout)view;
        id = R.id.rb_create_name;
        RadioButton rbCreateName = (RadioButton)view.findViewById(id);
        if(rbCreateName != null) {
            id = R.id.rb_jie_name;
            RadioButton rbJieName = (RadioButton)view.findViewById(id);
            if(rbJieName != null) {
                id = R.id.rb_personal;
                RadioButton rbPersonal = (RadioButton)view.findViewById(id);
                if(rbPersonal != null) {
                    id = R.id.rg_main;
                    RadioGroup rgMain = (RadioGroup)view.findViewById(id);
                    if(rgMain != null) {
                        return new LayoutMainFootTabsBinding((FrameLayout) view, flytFootMain, rbCreateName, rbJieName, rbPersonal, rgMain);
                    }
                }
            }
        }
        // If rb_jie_name is absent, id still holds R.id.rb_jie_name, rb_personal and rg_main are
        // never searched, and the message names rb_jie_name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutMainFootTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is otherwise used only for layout
     * params during inflation.
     */
    public static LayoutMainFootTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.layout_main_foot_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
