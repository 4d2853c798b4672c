/*
 * Keeps references to the widgets of an inflated title-bar layout and sets its back icon and
 * title. inflate must run first: it inflates the given ViewStub, looks up each widget and, when
 * asked, inflates a nested stub for the right button. The setters then work on those references,
 * and each one is guarded with AppLog.isNull.
 */
package app.ui.topbar;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.mf.qm.mmybbqm.R;

import lib.common.log.AppLog;

public class TopBarViews {
    public RelativeLayout simpleLayout;              //外层布局
    public TextView backView;           //返回文字
    public TextView rightTwoView;       //右边按钮1
    public TextView titleView;          //标题文字
    public TextView doitView;           //自定义按钮文字
    public LinearLayout rightLayout;    //自定义内容区域
    public View dividerView;        //分割线
    //上一次填充布局
    public View inflatedView;       //填充头标题栏
    /**
     * Holds the last showRight value passed to inflate.
     */
    public boolean showRight;       //主页栏是否显示右边按钮
    public ViewStub rightStub;
    public Context context;

    public TopBarViews(Context context) {
        this.context = context;
    }

    /**
     * 填充布局
     *
     * @param stub      填充布局
     * @param showRight 右边按钮
     */
    public void inflate(ViewStub stub, boolean showRight) {
        // A ViewStub removes itself from its parent when inflated and can be inflated only once,
        // so each stub can be passed here a single time.
        inflatedView = stub.inflate();

        this.showRight = showRight;
        backView = (TextView) inflatedView.findViewById(R.id.simple_back);
        dividerView = inflatedView.findViewById(R.id.topbarLine);
        titleView = (TextView) inflatedView.findViewById(R.id.simple_title);
        simpleLayout = (RelativeLayout) inflatedView.findViewById(R.id.rl_simple);

        // If a right button exists from an earlier inflate, it is only made visible. Otherwise the
        // nested stub is inflated and simple_right_two is looked up in the new views. With
        // showRight false, an existing right button keeps its current visibility.
        if (this.showRight) {
            if (!AppLog.isNull(rightTwoView)) {
                rightTwoView.setVisibility(View.VISIBLE);
            } else {
                rightStub = (ViewStub) inflatedView.findViewById(R.id.stub);

                rightStub.inflate();

                rightTwoView = (TextView) inflatedView.findViewById(R.id.simple_right_two);
                this.showRight = true;
            }
        }

        // These lookups run after the optional right stub is inflated, so they also see any views
        // that stub added.
        rightLayout = (LinearLayout) inflatedView.findViewById(R.id.layout_right_btn);
        doitView = (TextView) inflatedView.findViewById(R.id.simple_tv_doit);
    }

    public void setBackIcon(@DrawableRes int iconId) {
        // An iconId of 0 or less leaves the back view untouched.
        if (!AppLog.isNull(backView) && iconId > 0) {
            backView.setVisibility(View.VISIBLE);

            // Left and right padding are both R.dimen.base_margin in pixels, and top and bottom
            // padding are set to 0.
            backView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.base_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.base_margin), 0);
            // The icon goes in the left compound-drawable slot at its intrinsic size.
            backView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }
    }


    /**
     * bgcolor is used as the text color, not as a background.
     */
    public void setTitle(String text, int bgcolor) {
        if (!AppLog.isNull(titleView)) {
            titleView.setText(text);
        }

        if (!AppLog.isNull(titleView)) {
            titleView.setTextColor(bgcolor);
        }
    }
}
