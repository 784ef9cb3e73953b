/*
 * Handles the reply of the JD image request for HomeFragment. A failure is only logged; a JSON
 * reply whose ResCode is 0 sets the fragment's jdUrl and loads imgurl into mIvJdTitle.
 */
package unnamed;

import com.quaratia.accesscontrol.fragment.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;

/**
 * Device/GetJdImgUrl: the JD entry's picture goes into the home page's JD image, its link into jdUrl.
 */
public class JdImageCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public JdImageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(HomeFragment.TAG, "getJdImgUrl(), onError, e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(HomeFragment.TAG, "getJdImgUrl(), s=" + s);
        // Nothing is done when the call was cancelled or mIvJdTitle is null, so Glide is never
        // given a null view.
        if (call.isCanceled() || fragment.mIvJdTitle == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(s);
            // A missing ResCode reads as -1, so such a reply is ignored like any other non-zero
            // code.
            if (json.optInt("ResCode", -1) != 0) {
                return;
            }
            fragment.jdUrl = json.optString("url");
            Glide.with(fragment.getContext()).load(json.optString("imgurl")).into(fragment.mIvJdTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
