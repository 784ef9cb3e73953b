/*
 * Click handler for the key manager screen that opens or cancels a key depending on the activity's
 * operation type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

public class KeyManagerClickListener implements View.OnClickListener {
    public final KeyManagerActivity activity;

    public KeyManagerClickListener(KeyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 1 with the switch unchecked needs both a start and an end time; an empty one shows
        // a toast and stops before any key is opened.
        if (KeyManagerActivity.getOperationType(activity) == 1 && !activity.sValid.isChecked()) {
            if (TextUtils.isEmpty(activity.tvStartTime.getText())) {
                ToastUtil.show("开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(activity.tvEndTime.getText())) {
                ToastUtil.show("结束时间不能为空");
                return;
            }
            KeyManagerActivity.openKeyFromActivity(activity);
        } else if (KeyManagerActivity.getOperationType(activity) == 1){
            KeyManagerActivity.openKeyFromActivity(activity);
        }else {
            KeyManagerActivity.cancelKeyFromActivity(activity);
        }
    }
}
