/*
 * The same label-and-field row as its parent, adding getText, which returns the field's current
 * text as a String.
 */
package com.bririvan.cc.commom.widget.item;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 账号输入框：标签与输入框同 {@link ItemEditCardView}
 */
public class UserEditBox extends ItemEditCardView {

    public UserEditBox(Context context) {
        super(context);
    }

    public UserEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return getRightText();
    }
}
