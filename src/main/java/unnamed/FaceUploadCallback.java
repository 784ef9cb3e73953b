/*
 * Handles the HTTP reply to a face image upload for FaceMessageActivity. A reply whose ResCode is
 * "0" stores imgurl in the activity, loads that URL into facemessageReco with Glide and shows
 * tvRight. Any other code shows ResMsg, or a default text, in a toast. Transport failures show a
 * toast, unless the call was cancelled, in which case they are only logged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FaceUploadCallback extends ResponseCallback {
    public final FaceMessageActivity activity;

    public FaceUploadCallback(FaceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception ex) {
        // A cancelled call is logged without a toast, so closing the screen mid-upload doesn't
        // alert the user.
        if (call.isCanceled()) {
            Logger.log("FaceMessageActivity", "UpLoadFaceImg is canceled!");
        } else {
            UiHelper.showToast(activity.getApplicationContext(), "图片验证失败，请重新选择");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Log.i("tag","图片"+ response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String ResCode = jsonObject.getString("ResCode");
            // ResCode is compared as a string, so a numeric 0 in the JSON also matches once
            // getString converts it.
            if (ResCode.toString().equals("0")) {
                activity.resultBitmapPath = jsonObject.getString("imgurl").toString();
                if (activity.facemessagePhotograph != null) {
                    // Skips the memory cache while caching all variants on disk; nor_portrait
                    // shows until the image arrives.
                    Glide.with(activity)
                            .load(activity.resultBitmapPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .centerCrop()
                            .placeholder(R.drawable.nor_portrait)
                            .into(activity.facemessageReco);
                }
                if (activity.tvRight != null) {
                    activity.tvRight.setVisibility(View.VISIBLE);
                }
            } else {
                // getString throws if ResMsg is absent; the catch below then handles it, and no
                // toast is shown.
                String resMsg = jsonObject.getString("ResMsg");
                if (TextUtils.isEmpty(resMsg)) {
                    resMsg = "图片验证失败";
                }
                UiHelper.showToast(activity.getApplicationContext(), resMsg + "，请重试！");
            }

        } catch (JSONException e) {
            // Bad JSON or a missing field is only printed; the user gets no message.
            e.printStackTrace();
        }
    }
}
