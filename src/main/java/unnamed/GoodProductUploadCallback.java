package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodProductUploadCallback extends ResponseCallback {

    public final GoodProductActivity activity;

    public GoodProductUploadCallback(GoodProductActivity activity1) {
        super();
        this.activity = activity1;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("上传失败");
        GoodProductActivity.closeLoading(activity);

    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        JSONObject jsonObject;
        // Runs before parsing, so it happens even if the response is not valid JSON.
        GoodProductActivity.endLoading(this.activity);
        try {
            jsonObject = new JSONObject(response);
            int resCode = jsonObject.getInt("ResCode");
            ToastUtil.show(jsonObject.getString("ResMsg"));

            // ResMsg is shown for any code, and only 0 closes the screen. A missing or non-numeric
            // field throws, is logged and is reported as a failed upload.
            if (resCode == 0) {
                this.activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("上传失败");
        }
    }
}
