/*
 * Compound layout that inflates bririvan_baseview into itself and, depending on its styled
 * attributes, inflates a TopBarViews title bar from the titlebar ViewStub. The root view, content
 * layout, data view and the possibly null bar are then handed to a TopBarController. Callers and
 * subclasses reach this structure through baseViewManager, which the constructor builds last.
 */
package com.bririvan.cc.commom.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.topbar.TopBarController;
import app.ui.topbar.TopBarViews;

import com.mf.qm.mmybbqm.R;

/**
 * 基本布局
 */
public class BririVanBaseView extends LinearLayout {

    public View rootView;

    // 标题栏
    public TopBarViews titleBar;

    public boolean titleBarEnabled = true;

    public Context context;

    /**
     * Recycled before the constructor returns, so it must not be read after construction.
     */
    public TypedArray attributes;

    public TopBarController baseViewManager;

    // 内容要显示区域
    public FrameLayout dataView;
    public RelativeLayout contentLayout;

    public TopBarController getBaseViewManager() {
        return baseViewManager;
    }

    public BririVanBaseView(Context context) {
        this(context, null);
    }

    public BririVanBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // base_show_title defaults to true and base_show_right to false when the attribute is absent.
        attributes = context.obtainStyledAttributes(attrs,
                R.styleable.BririVanBaseView);
        // The layout is attached to this view, so the findViewById calls that follow resolve ids
        // inside it.
        inflate(this.context, R.layout.bririvan_baseview, this);
        rootView = findViewById(R.id.rootView);
        titleBarEnabled = attributes.getBoolean(R.styleable.BririVanBaseView_base_show_title, true);
        if (titleBarEnabled) {
            boolean needRightView = attributes.getBoolean(R.styleable.BririVanBaseView_base_show_right,
                    false);
            titleBar = new TopBarViews(context);
            ViewStub stub = findViewById(R.id.titlebar);
            // The stub is replaced by the bar's layout; needRightView decides whether the bar gets
            // its right-hand view.
            titleBar.inflate(stub, needRightView);
        }
        attributes.recycle();
        contentLayout = findViewById(R.id.fl_realcontent);
        dataView = findViewById(R.id.dataView);
        // titleBar is still null here when base_show_title is false, so the controller receives no
        // bar.
        baseViewManager = new TopBarController(this.context, rootView,
                contentLayout, dataView, titleBar);
    }

}
