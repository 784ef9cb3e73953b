/*
 * Shows advertisement images in a list, one row per AdBusinessImageInfoBean, and carries out the
 * actions that follow a tap: counting a view on the server and opening a WeChat mini program. Each
 * row's image gets an AdClickListener built with this adapter and the row's bean. Static wrappers
 * expose the private actions and the log tag to code outside the class. Network requests are
 * tagged with the activity so that cancelRequests can drop any still pending.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.AdMode;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import unnamed.AdClickListener;
import unnamed.AddSeeNumsCallback3;
import unnamed.BaseListAdapter;
import unnamed.HttpClient2;
import com.bumptech.glide.Glide;
import unnamed.Logger;

public class AdAdapter extends BaseListAdapter<AdMode.AdBusinessImageInfoBean> {
    public List<AdMode.AdBusinessImageInfoBean> beans;
    public Activity activity2;
    public final String tag = AdAdapter.class.getSimpleName();
    public AdAdapter(Activity activity, List<AdMode.AdBusinessImageInfoBean> beanList) {
        super(activity, beanList);
        this.beans = beanList;
        this.activity2 = activity;
    }

    /**
     * Drops every pending request tagged with the activity, which is how addSeeNums tags its
     * request.
     */
    public void cancelRequests(){
        HttpClient2.getInstance().cancelTag(activity2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AdMode.AdBusinessImageInfoBean bean = beans.get(position);
        // convertView is ignored, so each call inflates and binds a new row view.
        View v = inflate(R.layout.ad_item, parent);
        final ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);
        viewHolder.Img.setOnClickListener(new AdClickListener(AdAdapter.this, bean));
        // Appending an empty string turns a null ad url into the text "null" rather than passing
        // null.
        Glide.with(activity2).load(bean.getAdurl()+"").into(viewHolder.Img);
        return v;
    }

    class ViewHolder {
        @BindView(R.id.img)
        public ImageView Img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public static String getTag(AdAdapter adapter) {
        return adapter.tag;
    }

    public static void addSeeNumsFor(AdAdapter adapter, String agreeId) {
        adapter.addSeeNums(agreeId);
    }

    public static void launchMiniProgramFor(AdAdapter adapter, String infoUrl, String infoPath) {
        adapter.launchMiniProgram(infoUrl, infoPath);
    }

    private void launchMiniProgram(String infoUrl, String infoPath) {




        Logger.d(tag, "infoUrl=" + infoUrl + ",infoPath=" + infoPath);
        IWXAPI api = WXAPIFactory.createWXAPI(activity2, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
             // This assignment replaces the one above, so the mini program opened is whatever
             // infoUrl holds.
             req.userName = infoUrl;
            // An empty or null path leaves req.path unset.
            if(!TextUtils.isEmpty(infoPath)) {
                req.path = infoPath;
            }
            // For this one mini program the path is forced to the fixed mall page, overriding any
            // infoPath set above.
            if("YOUR_MALL_MINI_PROGRAM_ID".equals(req.userName)){
                // 商品库id
                req.path = "pages/tabbar/mall/mall?scene=issue_552069342284496896";
        }
            req.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            api.sendReq(req);

    }
    private void addSeeNums(final String agreeId){
        Logger.d(tag, "do AddSeeNums()");
        // Without an id nothing is sent; the error is only logged.
        if(TextUtils.isEmpty(agreeId)){
            Logger.e(tag,"agreeid is null");
            return;
        }
        String url ="http://api.accesscontrol.example:8068/api/AdAdmin/AppOrder/AddSeeNums";
        // Tagging with the activity lets cancelRequests cancel this call; the response goes to
        // AddSeeNumsCallback3 built with this adapter.
        HttpClient2.newRequest().url(url).addParam("agreeid", "" + agreeId).tag(activity2).build().execute(new AddSeeNumsCallback3(AdAdapter.this));
    }
}
