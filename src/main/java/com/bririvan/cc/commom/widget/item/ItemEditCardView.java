/*
 * Builds a horizontal row in code: a 14sp label and a borderless single-line edit field, with both
 * texts taken from the ItemCardView styleable attributes. All the accessors act on that one field,
 * which is created once and never replaced.
 */
package com.bririvan.cc.commom.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mf.qm.mmybbqm.R;

/**
 * 条目输入控件：左侧标签（card_left_text），右侧输入框（card_right_hint）
 */
public class ItemEditCardView extends LinearLayout {
    private final EditText rightEdit;

    public ItemEditCardView(Context context) {
        // Without attributes, the label and the hint stay empty.
        this(context, null);
    }

    public ItemEditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemCardView);
        TextView leftText = new TextView(context);
        leftText.setText(typedArray.getText(R.styleable.ItemCardView_card_left_text));
        leftText.setTextSize(14);
        rightEdit = new EditText(context);
        rightEdit.setHint(typedArray.getText(R.styleable.ItemCardView_card_right_hint));
        // The array is recycled only after both texts are read, since a recycled TypedArray must
        // not be read again.
        typedArray.recycle();
        rightEdit.setTextSize(14);
        rightEdit.setSingleLine();
        rightEdit.setBackground(null);
        addView(leftText);
        // Width 0 with weight 1 gives the field all the width left after the label.
        addView(rightEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getRightEdit() {
        return rightEdit;
    }

    public String getRightText() {
        return rightEdit.getText().toString();
    }

    public void setRightText(String text) {
        rightEdit.setText(text);
    }

    public void setRightGrivity(int gravity) {
        rightEdit.setGravity(gravity);
    }
}
