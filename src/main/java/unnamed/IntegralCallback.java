/*
 * Handles the reply to the sign-in points request for EarnPointsActivity. A failure refreshes the
 * view and shows a network error. A reply with ResCode "0" fills the date list, colors the seven
 * day labels by sign-in state and writes a hint from the number of days still missing. Any other
 * ResCode shows the server's ResMsg instead.
 */
package unnamed;

import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.IntegralDateAdapter;
import com.quaratia.accesscontrol.mode.IntegralDateBean;
import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralCallback extends ResponseCallback{
    public final EarnPointsActivity activity;

    public IntegralCallback(EarnPointsActivity earnPointsActivity) {
        this.activity = earnPointsActivity;
    }



    @Override
    public void onFailure(HttpCall call, Exception e) {
        EarnPointsActivity.refreshView(activity);
        ToastUtil.show(activity.getResources().getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        // The refresh runs before parsing, so it happens whether or not the reply turns out valid.
        EarnPointsActivity.refreshAll(activity);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when ResCode is missing, and the catch below turns
            // that into the network-error toast.
            String rescode = jsonObject.getString("ResCode");
            if(rescode.equals("0")){
                // optString yields an empty string rather than throwing when Integrallist is
                // absent.
                String integrallist = jsonObject.optString("Integrallist");
                Gson gson = new Gson();
                // The type from IntegralDateListType makes Gson return the bean list assigned
                // here, and that one list backs both the adapter and the day checks below.
                List<IntegralDateBean> mIntegralDateBeer = gson.fromJson(integrallist, new IntegralDateListType(this).getType());
                IntegralDateAdapter mIntegralDateAdapter = new IntegralDateAdapter(mIntegralDateBeer);
                activity.mRlIntegralDate.setAdapter(mIntegralDateAdapter);

                // isclick counts entries whose state is exactly "1", which get the highlight
                // color; any other state, null included, gets the detail color. The list must hold
                // at least seven entries, since indices 0 to 6 are read directly.
                int isclick = 0;
                if ("1".equals(mIntegralDateBeer.get(0).getState())) {
                    activity.tvOneday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                    isclick++;
                } else {
                    activity.tvOneday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(1).getState())) {
                    isclick++;
                    activity.tvTwoday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvTwoday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(2).getState())) {
                    isclick++;
                    activity.tvThreeday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvThreeday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(3).getState())) {
                    isclick++;
                    activity.tvFourday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvFourday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(4).getState())) {
                    isclick++;
                    activity.tvFiveday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvFiveday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(5).getState())) {
                    isclick++;
                    activity.tvSixday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvSixday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                if ("1".equals(mIntegralDateBeer.get(6).getState())) {
                    isclick++;
                    activity.tvSevenday.setTextColor(ContextCompat.getColor(activity,R.color.view_color1));
                } else {
                    activity.tvSevenday.setTextColor(ContextCompat.getColor(activity,R.color.detail_color));
                }

                // The stored day index is the number of days still missing: with five of seven
                // states "1" it is 7 - 5 = 2, and the hint says to sign in 2 more days to receive
                // the points.
                EarnPointsActivity.setDayIndex(activity, 7-isclick);

                if(EarnPointsActivity.getDayIndex(activity) !=0){
                    activity.tvHint.setText("再签"+EarnPointsActivity.getDayIndex(activity)+"天，即可领取"+EarnPointsActivity.getPoints(activity)+"积分");
                }else{
                    // An index of zero means all seven days are signed, so the hint congratulates
                    // on seven days in a row and the points earned.
                    activity.tvHint.setText("恭喜您连续签到7天获得"+EarnPointsActivity.getPoints(activity)+"积分");
                }

            }else{
                UiHelper.showToastAppContext(activity, jsonObject.getString("ResMsg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(activity.getResources().getString(R.string.net_err));
        }

    }

}
