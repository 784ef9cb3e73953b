/*
 * Handles the reply to an avatar upload from MyFragment. Either way the loading view is hidden
 * first. A failure shows a fixed toast. A JSON reply shows its ResMsg and, when ResCode is "0",
 * loads the uploaded image URL into the header view with Glide.
 */
package unnamed;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;

/**
 * Reply of User/UpdateAppUserHeadImg: on success the header shows the new avatar.
 */
public class HeadUploadCallback extends ResponseCallback {
    public final MyFragment fragment;
    public final String imageUrl;

    public HeadUploadCallback(MyFragment fragment, String imageUrl) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        MyFragment.hideBaseLoadingE(fragment);
        ToastUtil.show("头像修改失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        MyFragment.hideBaseLoadingE(fragment);
        try {
            JSONObject object = new JSONObject(response);
            ToastUtil.show(object.optString("ResMsg"));
            // optString turns a numeric 0 into "0", so both forms match. The activity check skips
            // Glide when the fragment has no activity, because Glide.with needs one.
            if ("0".equals(object.optString("ResCode")) && fragment.getActivity() != null) {
                Glide.with(fragment.getActivity()).load(imageUrl).placeholder(R.drawable.nor_portrait).into(fragment.myDefault);
            }
        } catch (JSONException e) {
            // A reply that is not JSON is only printed; the loading view is already hidden and no
            // toast appears.
            e.printStackTrace();
        }
    }
}
