/*
 * Handles the result of a user-key application request for GetUserKeyApplyInfoActivity. On success
 * it fills the activity's fields from the returned key record and signals the activity's handler;
 * each failure kind calls its own retry method on the activity and shows a toast.
 */
package unnamed;

import android.os.Message;

import com.quaratia.accesscontrol.mode.GetUserKeyApplyInfo;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

/**
 * Implements the raw interface, so onSuccess receives a GsonBaseProtocal and casts it. Any other
 * response type throws ClassCastException.
 */
public class GetUserKeyApplyCallback implements ResultCallback {
    public final GetUserKeyApplyInfoActivity activity;

    public GetUserKeyApplyCallback(GetUserKeyApplyInfoActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(GsonBaseProtocal result) {
        // retryToken runs before the cast, so it is called even when the cast fails.
        activity.retryToken();
        GetUserKeyApplyInfo bean = (GetUserKeyApplyInfo) result;

        GetUserKeyApplyInfo.UserkeyBean userkey = bean.getUserkey();

        // Getters whose values are discarded here leave the activity unchanged.
        userkey.getUserkeyapplyid();//用钥申请ID
        userkey.getCheckinid();//登记ID
        activity.setKeyStatus(userkey.getHouseholdid());
        userkey.getApplytime();//申请时间
        userkey.getProposer();// 申请人
        activity.setApplyUserId(userkey.getStarttime());//开始时间
        activity.setEndDate(userkey.getEndtime());//结束时间
        userkey.getOpeningtime();// 开门时间
        int longterms = userkey.getValid();// 1为长期
        activity.setLongTerm(longterms == 1);
        // The handler receives arg1 = 0 with the default what, and only after every field above
        // has been set.
        Message message2 = new Message();
        message2.arg1 = 0;
        activity.getHandler().sendMessage(message2);
    }

    @Override
    public void onParamError(String msg) {
        activity.retryApply();
        ToastUtil.show("\u53c2\u6570\u9519\u8bef");
    }

    @Override
    public void onNoNetwork() {
        activity.retryHousehold();
        ToastUtil.show("\u6ca1\u6709\u7f51\u7edc");
    }

    @Override
    public void onRequestError() {
        activity.retryRequest();
        ToastUtil.show("\u8bf7\u6c42\u9519\u8bef ");
    }

}
