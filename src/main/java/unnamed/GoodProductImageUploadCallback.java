package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodProductImageUploadCallback extends ResponseCallback {
    public final GoodProductActivity activity;

    public GoodProductImageUploadCallback(GoodProductActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Failure shows a toast and then closes the loading dialog.
     */
    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("图片上传失败");
        GoodProductActivity.hideLoading(activity);
    }

    /**
     * ResCode 0 is success. On success, "model" is itself a JSON string and is parsed a second
     * time. Missing or malformed fields end in the catch, which shows a toast and closes the
     * loading dialog.
     */
    @Override
    public void onSuccess(HttpCall call, String response) {
        Log.d(GoodProductActivity.getTag(), "updateImg onResponse: " + response);
        try {
            JSONObject jsonObj = new JSONObject(response);
            int statusCode = jsonObj.getInt("ResCode");
            String resMsg = jsonObj.getString("ResMsg");
            if (statusCode == 0) {
                String model = jsonObj.optString("model");
                JSONObject modelObj = new JSONObject(model);
                String url = modelObj.optString("refundimageids");
                GoodProductActivity.uploadGoods(activity, url);
            } else {
                GoodProductActivity.stopLoading(activity);
                ToastUtil.show(resMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            ToastUtil.show("图片上传失败");
            GoodProductActivity.hideLoading(activity);
        }
    }
}
