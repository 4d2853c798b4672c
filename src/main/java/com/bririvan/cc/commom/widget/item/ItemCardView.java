/*
 * Builds a one-line row by inflating layout_item_card into this RelativeLayout and keeping handles
 * to its children: left text and image, a right block with text and image, a root layout and a
 * divider. When XML attributes are present, the constructor reads the ItemCardView styleable set
 * once. It routes each value through the public setters or the private mode helpers, so code and
 * XML configure the row the same way. Most setters skip their work when the target child is
 * missing from the layout.
 */
package com.bririvan.cc.commom.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.mf.qm.mmybbqm.R;

/**
 * 条目卡片控件：左侧文字/图标，右侧文字/图标，可选分割线
 */
public class ItemCardView extends RelativeLayout {
    /**
     * Looked up from the inflated layout in the two-argument constructor; each stays null if the
     * layout lacks that id.
     */
    public ImageView leftImage;
    public TextView leftText;
    public TextView rightText;
    public ImageView rightImage;
    public LinearLayout layoutRight;
    public RelativeLayout layoutRoot;
    public View divider;

    /**
     * Delegates with null attrs, so no styleable values are applied and the layout's own defaults
     * remain.
     */
    public ItemCardView(Context context) {
        this(context, null);
    }

    public ItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated children directly to this view, so the findViewById lookups below
        // search its own subtree.
        RelativeLayout.inflate(context, R.layout.layout_item_card, this);
        this.leftImage = (ImageView) findViewById(R.id.leftImage);
        this.leftText = (TextView) findViewById(R.id.leftText);
        this.rightText = (TextView) findViewById(R.id.rightText);
        this.rightImage = (ImageView) findViewById(R.id.rightImage);
        this.layoutRight = (LinearLayout) findViewById(R.id.layoutRight);
        this.layoutRoot = (RelativeLayout) findViewById(R.id.layoutRoot);
        this.divider = findViewById(R.id.devide);
        if (attrs != null) {
            //拿到该属性所有值得集合
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemCardView);
            //按属性下标读取各项配置
            String leftText = typedArray.getString(R.styleable.ItemCardView_card_left_text);
            // Sizes come back already converted to pixels, which matches the pixel unit used by
            // setLeftSize and setRightSize; when the attribute is absent, the sp_12 dimension is
            // used.
            int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemCardView_card_left_text_size, getResources().getDimensionPixelOffset(R.dimen.sp_12));
            int leftTextColor = typedArray.getColor(R.styleable.ItemCardView_card_left_text_color, getResources().getColor(R.color.color_6));

            String rightText = typedArray.getString(R.styleable.ItemCardView_card_right_text);
            int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemCardView_card_right_text_size, getResources().getDimensionPixelOffset(R.dimen.sp_12));
            int rightTextColor = typedArray.getColor(R.styleable.ItemCardView_card_right_text_color, getResources().getColor(R.color.color_6));

            // A resource id, not a color value, because setBgResource passes it to
            // setBackgroundResource; defaults to the white color resource.
            int bgResourceId = typedArray.getResourceId(R.styleable.ItemCardView_card_background, R.color.white);

            // Modes default to 0, which no mode helper matches, so the layout's own height,
            // gravity and divider rules stay as they are.
            int heightMode = typedArray.getInt(R.styleable.ItemCardView_card_height_mode, 0);
            int devideMode = typedArray.getInt(R.styleable.ItemCardView_card_divide_mode, 0);
            int rightWidth = typedArray.getInt(R.styleable.ItemCardView_card_width_mode, 0);

            boolean isShowDevide = typedArray.getBoolean(R.styleable.ItemCardView_card_visible_divide, false);
            boolean boldLeft = typedArray.getBoolean(R.styleable.ItemCardView_card_left_text_bold, false);
            boolean boldRight = typedArray.getBoolean(R.styleable.ItemCardView_card_right_text_bold, false);
            // By default only the right block is shown; the divider and both icons stay hidden
            // unless their attribute is true.
            boolean isShowRightText = typedArray.getBoolean(R.styleable.ItemCardView_card_visible_right, true);
            boolean isShowRightIcon = typedArray.getBoolean(R.styleable.ItemCardView_card_visible_right_icon, false);
            boolean isShowLeftIcon = typedArray.getBoolean(R.styleable.ItemCardView_card_visible_left_icon, false);
            // Zero when absent, which setLeftImage passes on as no start drawable.
            int leftIcon = typedArray.getResourceId(R.styleable.ItemCardView_card_left_icon, 0);
            int rightIcon = typedArray.getResourceId(R.styleable.ItemCardView_card_src_right, 0);
            // card_src sets the leftImage view itself, while card_left_icon above goes to leftText
            // as a compound drawable.
            int imageSrc = typedArray.getResourceId(R.styleable.ItemCardView_card_src, 0);

            setRightText(rightText);
            setRightColor(rightTextColor);
            setRightSize(rightTextSize);
            setLeftText(leftText);
            setLeftColor(leftTextColor);
            setLeftSize(leftTextSize);
            setBgResource(bgResourceId);
            setRightImage(rightIcon);
            setLeftImage(leftIcon);
            //给属性赋值

            divider.setVisibility(isShowDevide ? VISIBLE : GONE);
            if (layoutRight != null) {
                layoutRight.setVisibility(isShowRightText ? VISIBLE : GONE);
            }

            if (rightImage != null) {
                rightImage.setVisibility(isShowRightIcon ? VISIBLE : GONE);
            }

            setLeftBold(boldLeft);
            setRightBold(boldRight);
            setHeightMode(heightMode);

            if (leftImage != null) {
                leftImage.setVisibility(isShowLeftIcon ? VISIBLE : GONE);
            }

            setWightMode(rightWidth);
            setDivideMode(devideMode);
            // Applied after leftImage's visibility is set, so the image only shows when
            // card_visible_left_icon is true.
            leftImage.setImageResource(imageSrc);

            //资源回收
            typedArray.recycle();
        }
    }

    public void setBgResource(int bgResource) {
        if (layoutRoot != null) {
            layoutRoot.setBackgroundResource(bgResource);
        }
    }

    /**
     * Maps the enum onto the int modes: DEFAULT gives 1 and WRAP gives 2.
     */
    public void setHeightMode(HeightMode heightMode) {
        //枚举从0开始，int模式从1开始
        setHeightMode(heightMode.ordinal() + 1);
    }

    /**
     * Mode 1 fixes the height to item_default_height and mode 2 wraps content, both at full parent
     * width; the new params also replace any margins the layout gave layoutRoot.
     */
    public void setHeightMode(int heightMode) {
        // Any other value keeps the layout's own height.
        LayoutParams params = (LayoutParams) layoutRoot.getLayoutParams();
        switch (heightMode) {
            case 1:
                params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.item_default_height));
                break;
            case 2:
                params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
        layoutRoot.setLayoutParams(params);
    }

    /**
     * Sets the gravity of the right block: 1 pushes its content right, 2 pushes it left, and any
     * other value leaves it unchanged.
     */
    private void setWightMode(int rightWidth) {
        switch (rightWidth) {
            case 1:
                layoutRight.setGravity(Gravity.RIGHT);
                break;
            case 2:
                layoutRight.setGravity(Gravity.LEFT);
                break;
        }
    }

    /**
     * Mode 1 drops the ALIGN_LEFT rule so the divider's left edge follows its remaining rules, and
     * mode 2 lines it up with leftText's left edge; setting the same params back requests a new
     * layout.
     */
    private void setDivideMode(int devideMode) {
        LayoutParams params = (LayoutParams) divider.getLayoutParams();
        switch (devideMode) {
            case 1:
                params.removeRule(ALIGN_LEFT);
                break;
            case 2:
                params.addRule(ALIGN_LEFT, R.id.leftText);
                break;
        }
        divider.setLayoutParams(params);
    }

    /**
     * Synthetic bold on the paint, leaving the typeface itself unchanged.
     */
    public void setLeftBold(boolean isBold) {
        if (leftText != null) {
            leftText.getPaint().setFakeBoldText(isBold);
        }
    }

    public void setRightBold(boolean isBold) {
        if (rightText != null) {
            rightText.getPaint().setFakeBoldText(isBold);
        }
    }

    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
        }
    }

    public void setLeftText(@StringRes int res) {
        setLeftText(getResources().getString(res));
    }

    /**
     * Puts the drawable on the start side of leftText at its intrinsic size, and 0 clears it; the
     * leftImage view is not touched.
     */
    public void setLeftImage(@DrawableRes int res) {
        if (null != leftText) {
            leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    public void setLeftImage(Drawable res) {
        if (leftText != null) {
            leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(res, null, null, null);
        }
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    /**
     * Accepts styled CharSequence values; a plain String argument binds to the String overload
     * instead.
     */
    public void setRightText(CharSequence text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    public void setRightText(@StringRes int res) {
        setRightText(getResources().getString(res));
    }

    public void setRightColor(int color) {
        if (rightText != null) {
            rightText.setTextColor(color);
        }
    }

    public void setLeftColor(int color) {
        if (leftText != null) {
            leftText.setTextColor(color);
        }
    }

    /**
     * Applied in pixels, not sp: an XML size of 14sp at scaled density 3 reaches here from the
     * constructor as 42 and is drawn at 42 pixels.
     */
    public void setRightSize(int sp) {
        if (rightText != null) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        }
    }

    public void setLeftSize(int sp) {
        if (leftText != null) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        }
    }

    public void setRightImage(@DrawableRes int res) {
        if (rightImage != null) {
            rightImage.setImageResource(res);
        }
    }

    /**
     * Enum form of the height modes for callers in code; its ordinal plus one gives the int mode.
     */
    public enum HeightMode {
        DEFAULT, WRAP
    }
}
