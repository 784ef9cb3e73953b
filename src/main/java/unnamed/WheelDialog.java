/*
 * Bottom-anchored dialog holding a wheel list plus cancel and confirm buttons. The constructor
 * inflates the layout, makes the window transparent, full width and as tall as its content, then
 * wires cancel to a dismiss listener and confirm to WheelConfirmClickListener. Callers supply the
 * labels and the select listener after construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaratia.accesscontrol.wigdet.wheeldialog.WheelListView;

import java.util.List;

import org.litepal.R;

public class WheelDialog extends Dialog {

    //选择框方法
    public WheelListView wheelView;

    //关闭方法
    public TextView cancelButton;

    //确定按钮
    public TextView confirmButton;
    /**
     * Stays null until setOnWheelSelectListener is called.
     */
    public WheelDialog.OnWheelSelectListener selectListener;


    //有参构造方法
    @SuppressLint("PrivateResource")
    public WheelDialog(@NonNull Context context) {
        // The AppCompat dialog theme is a private resource, hence the lint suppression.
        super(context, R.style.Base_Theme_AppCompat_Dialog);

        //初始化组件
        initView();
        //绑定监听
        bindListeners();
    }

    public static WheelListView getWheelView(WheelDialog dialog) {
        return dialog.wheelView;
    }

    public static WheelDialog.OnWheelSelectListener getSelectListener(WheelDialog dialog) {
        return dialog.selectListener;
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        // Both buttons are assigned in initView, so that method must run first or these calls
        // throw.
        cancelButton.setOnClickListener(new DismissClickListener2(this));
        confirmButton.setOnClickListener(new WheelConfirmClickListener(this));
    }

    /**
     * 初始化组件
     */
    private void initView() {
        //给View实例化
        final View dialogView = View.inflate(getContext(), com.quaratia.accesscontrol.R.layout.widget_wheel_dialog, null);
        // These views come from the app's own layout, so they use the app's R rather than the one
        // imported for the theme.
        wheelView = dialogView.findViewById(com.quaratia.accesscontrol.R.id.wl_wheelView);
        cancelButton = dialogView.findViewById(com.quaratia.accesscontrol.R.id.tv_cancel);
        confirmButton = dialogView.findViewById(com.quaratia.accesscontrol.R.id.tv_success);

        //添加
        setContentView(dialogView);

        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Window背景色，背景色为透明
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            final WindowManager.LayoutParams params = dialogWindow.getAttributes();
            //宽度占满，高度（内容多高就多高）自适应
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Clearing the decor padding lets MATCH_PARENT reach the screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }
    }

    public void setLabels(List<String> labels) {
        // Forwards the labels to the wheel; the dialog keeps no copy of them.
        this.wheelView.setLabels(labels);
    }

    public void setOnWheelSelectListener(WheelDialog.OnWheelSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnWheelSelectListener {

        /**
         * Receives the chosen index and its label.
         */
        void onWheelSelected(int position, String label);

    }
}
