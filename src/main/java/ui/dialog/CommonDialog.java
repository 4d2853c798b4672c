/*
 * Dialog plus a Builder that inflates common_dialog_base_layout, sizes the dialog to the screen
 * and shows the title, message and buttons only when they are set. onTouchEvent records in
 * dismissFlag whether the last touch fell outside ll_root. Button clicks reset the flag before
 * calling their listener. Setters must run before create, because create reads the builder fields
 * once. create also stores the dialog in the builder for the button handlers.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mf.qm.mmybbqm.R;

/**
 * 通用
 */
public class CommonDialog extends Dialog {
    /**
     * "1" after a touch outside ll_root, and empty after a touch inside or a button click. It is
     * null until the first touch.
     */
    public String dismissFlag;
    public CommonDialog(Context context, int theme){
        super(context, theme);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the layout has no ll_root, the flag keeps its previous value.
        View llRoot = getWindow().getDecorView().findViewById(R.id.ll_root);
        if (null != llRoot) {
            int[] location = new int[2];
            llRoot.getLocationOnScreen(location);
            //获取相对屏幕的坐标，即以屏幕左上角为原点
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // The bounds include the edges. For example, with ll_root at (40, 300) and size
            // 400×200, y = 300 to 500 counts as inside, while 299 or 501 is outside.
            if (y < location[1] || y > location[1] + llRoot.getHeight() || x < location[0] || x > location[0] + llRoot.getWidth()) {
                dismissFlag = "1";//点击外部可以消失
            } else {
                dismissFlag = "";//点击里面不可以消失
            }
        }

        // The event is always passed on, so normal Dialog touch handling still runs.
        return super.onTouchEvent(event);
    }

    public static class Builder {
        public String title;
        /**
         * The positive text and listener go to tv_left, and the negative ones go to tv_right.
         */
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public Context context;
        public CharSequence message;
        /**
         * Assigned by create. The button handlers read it at click time, when it already points to
         * the built dialog.
         */
        public CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }


        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.common_dialog_base_layout, null);
            TextView tv_title_name, tv_content;
            TextView tv_left, tv_right;
            View v_divider;
            tv_title_name = layout.findViewById(R.id.tv_title_name);
            tv_content = layout.findViewById(R.id.tv_content);
            tv_left = layout.findViewById(R.id.tv_left);
            tv_right = layout.findViewById(R.id.tv_right);
            v_divider = layout.findViewById(R.id.v_divider);
            // A null or empty title hides the title view.
            if (TextUtils.isEmpty(title)) {
                tv_title_name.setVisibility(View.GONE);
            } else {
                tv_title_name.setVisibility(View.VISIBLE);
                tv_title_name.setText(title);
            }

            if (TextUtils.isEmpty(message)) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                // A Spannable message gets LinkMovementMethod so that clickable spans in it
                // respond to taps.
                if (message instanceof Spannable) {
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                }
                tv_content.setText(message);
            }

            // The divider shows only when both buttons have text.
            if (TextUtils.isEmpty(positiveText) || TextUtils.isEmpty(negativeText)) {
                v_divider.setVisibility(View.GONE);
            } else {
                v_divider.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(positiveText)) {
                tv_left.setVisibility(View.GONE);
            } else {
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText(positiveText);
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button with no listener does nothing on click. The button itself never
                        // dismisses the dialog, so any listener that wants the dialog closed must
                        // dismiss it.
                        if (null != positiveListener) {
                            dialog.dismissFlag = "";
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }

            if (TextUtils.isEmpty(negativeText)) {
                tv_right.setVisibility(View.GONE);
            } else {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(negativeText);
                tv_right.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (null != negativeListener) {
                            dialog.dismissFlag = "";
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            }
            // Created after the views are wired. The click handlers reach it through the builder's
            // dialog field.
            dialog = new CommonDialog(context, R.style.base_dialog);

            Window window = dialog.getWindow();
            //获取屏幕分辨率
            WindowManager wManager = window.getWindowManager();
            Display display = wManager.getDefaultDisplay();
            WindowManager.LayoutParams wmParams = window.getAttributes();//获取windowManager.LayoutParams对象
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//窗口外的触摸事件交给后面的窗口
            window.setAttributes(wmParams);
            int screenW = display.getWidth();
            // Three quarters of the screen height, used only in the orientation check below.
            int screenH = (int) (display.getHeight() * 0.75F);
            //屏幕宽度减去105dp
            int width = screenW - (int) (105.0F * context.getResources().getDisplayMetrics().density + 0.5F);
            // The back key does not cancel the dialog.
            dialog.setCancelable(false);
            if ("1".equals(null)) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            // On a 1080×2340 screen, 0.75 × 2340 = 1755 is not less than 1080, so the width is
            // 765. On a 2340×1080 screen, 810 < 2340, so the content wraps.
            if (screenH < screenW) {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if ("1".equals(dialog.dismissFlag)) {
                        // 点击内容区域外关闭时不做额外处理
                    }
                }
            });
            return dialog;
        }

        /**
         * Each setter resolves its string resource at once through the context and returns the
         * builder for chaining.
         */
        public CommonDialog.Builder setPositiveButton(int text_id,
                                                      DialogInterface.OnClickListener listener) {
            this.positiveText = context.getResources().getString(text_id);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text_id,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = context.getResources().getString(text_id);
            this.negativeListener = listener;
            return this;
        }

        public Builder setTitle(int title_id) {
            this.title = context.getResources().getString(title_id);
            return this;
        }

    }
}
