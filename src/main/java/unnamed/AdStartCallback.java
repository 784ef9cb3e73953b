/*
 * Handles the start-ad response for GuideAdAct. The JSON body is parsed into DayAdMode. When its
 * ResCode is 0 and it carries image info, the ad image views replace the launcher image, the ad's
 * link, path, agree id and type are stored on the activity, and the ad URL is loaded into the
 * image with Glide. Failures and empty bodies are only logged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quaratia.accesscontrol.mode.DayAdMode;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.bumptech.glide.Glide;

public class AdStartCallback extends ResponseCallback {
    public final GuideAdAct activity;

    public AdStartCallback(GuideAdAct guideAdActivity) {
        this.activity = guideAdActivity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.log(GuideAdAct.getTag(this.activity), "ValiAdStart, e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        if (TextUtils.isEmpty(s)) {
            Logger.log(GuideAdAct.getTag(this.activity), "ValiAdStart, onResponse->s=" + s);
        } else {
            try {
                DayAdMode homeAdMode = JsonUtils.fromJson2(s, DayAdMode.class);
                Logger.log(GuideAdAct.getTag(this.activity), "DayAdMode = " + homeAdMode);
                // A null parse result, a non-zero ResCode or missing image info all leave the
                // screen unchanged.
                if (homeAdMode == null) {
                    return;
                }

                if (homeAdMode.getResCode() == 0) {
                    DayAdMode.AdStartImageInfoBean bean = homeAdMode.getAdStartImageInfo();
                    Logger.log(GuideAdAct.getTag(this.activity), "AdStartImageInfoBean = " + bean);
                    if (bean == null) {
                        return;
                    }

                    this.activity.guideImage.setVisibility(View.VISIBLE);
                    this.activity.mIvBottom.setVisibility(View.VISIBLE);
                    this.activity.mIvLauncher1.setVisibility(View.GONE);

                    GuideAdAct.setInfoUrl(this.activity, bean.getInfourl());
                    GuideAdAct.setInfoPath(this.activity, bean.getInfopath());
                    GuideAdAct.setAdParam(this.activity, bean.getAdurl());
                    GuideAdAct.setAgreeId(this.activity, bean.getAgreeid());
                    GuideAdAct.setType(this.activity, bean.getType());

                    // Loads the value that setAdParam stored just above, which is the bean's
                    // adurl.
                    Glide.with(this.activity).load(GuideAdAct.getAdParam(this.activity)).into(this.activity.guideImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
