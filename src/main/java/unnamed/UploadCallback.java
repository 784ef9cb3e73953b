/*
 * Handles the reply to an avatar upload for MyFragment. A ResCode of "0" passes the returned
 * imgurl to startHeadUpload and leaves the loading dialog up for that step; a failed call, another
 * code or unparseable JSON hides the loading dialog.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of BaseData/UpLoadImg for a new avatar: the stored picture's address becomes the user's avatar.
 */
public class UploadCallback extends ResponseCallback {
    public final MyFragment fragment;

    public UploadCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        MyFragment.hideBaseLoadingD(fragment);
        ToastUtil.show("头像上传失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optString yields an empty string when ResCode is missing, so a missing code counts
            // as failure; a JSON number 0 also reads as "0".
            if ("0".equals(object.optString("ResCode"))) {
                MyFragment.startHeadUpload(fragment, object.optString("imgurl"));
            } else {
                MyFragment.hideBaseLoadingD(fragment);
                ToastUtil.show(object.optString("ResMsg"));
            }
        } catch (JSONException e) {
            MyFragment.hideBaseLoadingD(fragment);
            e.printStackTrace();
        }
    }
}
