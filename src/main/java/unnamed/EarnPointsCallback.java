/*
 * Fills the earn-points screen from the server response. On ResCode "0" it sets the points text,
 * replaces the activity's integral list with the parsed "list" field and refreshes the adapter. It
 * then sets the sign-in icon, stores "integralvalue" and asks the activity to load the sign-in
 * list, in that order. Any other code shows ResMsg as a toast, and a network failure or malformed
 * JSON shows the net_err string.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.mode.IntegralBean;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EarnPointsCallback extends ResponseCallback {
    public final EarnPointsActivity activity;

    public EarnPointsCallback(EarnPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show(activity.getResources().getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        try {
            JSONObject obj = new JSONObject(s);
            // getString throws when ResCode is absent, which sends control to the catch below.
            if (obj.getString("ResCode").equals("0")) {
                String jifen = obj.optString("scores");
                // optString returns "" for a missing key, so a missing score is shown as 0.
                if (TextUtils.isEmpty(jifen)) {
                    activity.tvMyPoints.setText("0");
                } else {
                    activity.tvMyPoints.setText(jifen);
                }
                String jifenStr = obj.optString("list");
                Gson gson = new Gson();
                // The list is cleared before it is refilled, so each response replaces the entries
                // instead of appending to them.
                if (!EarnPointsActivity.getIntegralList(activity).isEmpty()) {
                    EarnPointsActivity.getIntegralList(activity).clear();
                }
                // Parses the JSON text of the "list" field into IntegralBean items, using the list
                // type supplied by IntegralListTypeToken.
                List<IntegralBean> tmpJifenList = (List<IntegralBean>) gson.fromJson(jifenStr,
                        new IntegralListTypeToken(this).getType());
                // The explanation text is visible only when at least one entry came back.
                if (tmpJifenList != null && tmpJifenList.size() > 0) {
                    activity.mTvExplain.setVisibility(View.VISIBLE);
                } else {
                    activity.mTvExplain.setVisibility(View.GONE);
                }
                // Gson yields null for a missing or empty list
                if (tmpJifenList != null) {
                    EarnPointsActivity.getIntegralList(activity).addAll(tmpJifenList);
                }
                EarnPointsActivity.getAdapter(activity).notifyDataSetChanged();

                String issignin = obj.optString("issignin");
                // Only "0" and "1" change the icon; any other value, including a missing one,
                // leaves the current image.
                if ("0".equals(issignin)) {
                    activity.ivSignIn.setImageResource(R.drawable.btn_sign_in);
                } else if ("1".equals(issignin)) {
                    activity.ivSignIn.setImageResource(R.drawable.btn_sign_in_ed);
                }

                EarnPointsActivity.setPoints(activity, obj.optString("integralvalue"));
                EarnPointsActivity.triggerLoadSignInList(activity);
            } else {
                String retMsg = obj.getString("ResMsg");
                UiHelper.showToastAppContext(activity, retMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(activity.getResources().getString(R.string.net_err));
        }
    }
}
