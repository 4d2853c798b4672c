/*
 * Builds a styled alert dialog from a layout with an optional title, HTML content and up to two
 * buttons. Builder holds the texts and click listeners as public fields. create() inflates the
 * layout, hides each part whose text is empty, wires the buttons through PositiveClickListener and
 * NegativeClickListener, and sizes the dialog to the screen. The built dialog is stored back on
 * the builder so the button listeners can pass it to the caller's callback and dismiss it. On each
 * touch it receives, the dialog records whether that touch fell outside its root layout.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririvan.cc.commom.widget.TextViewBold;
import com.mf.qm.mmybbqm.R;

public class CommonDialog extends Dialog
{
    
    // 最近一次触摸是否落在内容区域之外（"1" 表示在外部）
    public String outsideFlag;
    
    public static final int NONE = 0;

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Compares the raw screen coordinates of the touch with the on-screen bounds of ll_root; a
     * point exactly on an edge counts as inside. If ll_root is not found, the previous outsideFlag
     * is kept.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        View view =getWindow().getDecorView().findViewById(R.id.ll_root);
        if(view != null){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        if(y < location[1] || y > (location[1]+view.getHeight()) || x < location[0] || x > (location[0]+view.getWidth())){
            outsideFlag="1";
        }else{
            outsideFlag="";
        }
        }
        return super.onTouchEvent(event);
    }
    
    /**
     * create() reads the title and button texts when it is called, so set those first; the click
     * listeners and content are read again later through the builder.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String positiveText;
        public String content;
        public String negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public CommonDialog dialog;
        
        public Builder(Context context) {
            this.context = context;
        }
        
        
        /**
         * Resolves the string resource id immediately, so the context must already be able to load
         * resources.
         */
        public Builder setTitle(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }
        
        
        public CommonDialog create() {
            // 获取Dialog布局
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            View layout = inflater.inflate(R.layout.common_dialog_base_layout, null);
            
            // 获取布局中的控件
            final TextView tvTitle = layout.findViewById(R.id.tv_title_name);
            final TextView tvContent = layout.findViewById(R.id.tv_content);
            final TextView tvPositive = layout.findViewById(R.id.tv_left);
            final TextViewBold tvNegative = layout.findViewById(R.id.tv_right);
            final View vDivider = layout.findViewById(R.id.v_divider);
            
            // 标题
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            }
            else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            
            // 内容
            //根据文字内容是否超出textview的宽度来确定左右居中还是左对齐
            
            tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new AutoGravityListener(this,tvContent));
            
            
            // LinkMovementMethod makes links in the HTML content clickable.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            String contentTxt = null;
            // Null or empty content leaves contentTxt null, which hides the content view below.
            if (!TextUtils.isEmpty(content)) {
                contentTxt = content;
            }
            if (!TextUtils.isEmpty(contentTxt)) {
                tvContent.setVisibility(View.VISIBLE);
                // Html.fromHtml without flags is deprecated from API 24, hence the version branch;
                // both paths interpret tags in content as HTML.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent.setText(Html.fromHtml(contentTxt, Html.FROM_HTML_MODE_LEGACY));
                }
                else {
                    tvContent.setText(Html.fromHtml(contentTxt));
                }
            }
            else {
                tvContent.setVisibility(View.GONE);
            }
            
            // 按钮--2个都有
            if (!TextUtils.isEmpty(positiveText) && !TextUtils.isEmpty(negativeText)) {
                vDivider.setVisibility(View.VISIBLE);
            }
            else {
                vDivider.setVisibility(View.GONE);
            }
            
            // 左侧--无按钮为空
            if (TextUtils.isEmpty(positiveText)) {
                tvPositive.setVisibility(View.GONE);
            }
            else {
                tvPositive.setVisibility(View.VISIBLE);
                tvPositive.setText(positiveText);
                // The listener keeps the builder rather than the dialog, because dialog is only
                // assigned further down; it is looked up when the button is clicked.
                tvPositive.setOnClickListener(new PositiveClickListener(this));
            }
            
            // 右侧
            float buttonWeight = 0.1f;
            tvNegative.setWeight(buttonWeight);
            if (TextUtils.isEmpty(negativeText)) {
                tvNegative.setVisibility(View.GONE);
            }
            else {
                tvNegative.setVisibility(View.VISIBLE);
                tvNegative.setText(negativeText);
                tvNegative.setOnClickListener(new NegativeClickListener(this));
            }
            
            // 创建Dialog
            dialog = new CommonDialog(context, R.style.base_dialog);

            
            String gravityContent = null;
            
            // The gravity set here is only the starting value; AutoGravityListener overwrites it
            // with CENTER or LEFT on each global layout.
            if (!TextUtils.isEmpty(gravityContent) && "center".equals(gravityContent)) {
                tvContent.setGravity(Gravity.CENTER);
            }
            else {
                tvContent.setGravity(Gravity.LEFT);
            }
            
            // 强制设置窗口尺寸
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            int width = point.x; // 屏幕宽度
            int height = (int) (point.y * 0.75f); // 屏幕高度的75%
            float leftRight = 80;
            // Converts 80 dp to pixels with rounding; e.g. density 3 gives 240 px, so on a 1080 x
            // 1920 screen w is 840.
            int sidePadding = (int) (context.getResources().getDisplayMetrics().density * leftRight + 0.5f);
            int w = width - sidePadding; // 宽度减去左右边距
            // Neither back nor outside touches dismiss the dialog, so it closes through the
            // buttons or an explicit dismiss call.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            
            // 强制设置窗口尺寸
            if (height < width) { // 横屏时宽高自适应
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.addContentView(layout, layoutParams);
            }
            else {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.addContentView(layout, layoutParams);
            }
            
            
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    if ("1".equals(Builder.this.dialog.outsideFlag)) {
                        // 点击内容区域外关闭时不做额外处理
                    }
                    
                }
            });
            
            return dialog;
        }
        
    }
    
    
}
