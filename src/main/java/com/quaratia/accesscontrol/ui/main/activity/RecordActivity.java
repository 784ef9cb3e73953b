/*
 * Loads the current user's visiting-invitation records into a vertical list. initPresenter sets
 * the title and calls loadInvitation. That method takes the building account code and housing id
 * from MyApp.getHousingId and the inviter id from MyApp.getUserId. It then shows the loading state
 * and queues a request whose response goes to a RecordCallback built with this activity. The
 * request is tagged with the activity, so onDestroy can cancel it by that tag. handleData and
 * onError do nothing here.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient2;
import unnamed.RecordCallback;

public class RecordActivity extends RootActivity {
    public static final String TAG = "RecordActivity";
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.realname_ll)
    public LinearLayout realnameLl;
    @BindView(R.id.record_rv)
    public RecyclerView recordRv;

    @Override
    public <T> void handleData(T result, int requestCode) {
    }

    @Override
    public void onError(Throwable msg) {
    }

    /**
     * realname_ll is routed here too, but only title_back has a case, so a tap on the realname row
     * falls through the switch and does nothing.
     */
    @OnClick({ R.id.title_back,R.id.realname_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initPresenter() {
        setTitle2("邀请记录");
        loadInvitation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by the tag set in loadInvitation, so a response that arrives after the screen
        // closes is not delivered.
        HttpClient2.getDefault().cancel(this);
    }

    private void loadInvitation() {
        recordRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Expects a comma-separated pair, for example "12,305", which gives jyId "12" and houseId
        // "305". A value without a comma makes ui[1] throw, and a null value fails on split.
        String userInfo=MyApp.getHousingId();
        String[] ui=userInfo.split(",");
        String jyId=ui[0];
        String houseId=ui[1];
        String Inviterid=MyApp.getUserId();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("buildingaccountscode",jyId);
            jsonObject.put("housingid",houseId);
            jsonObject.put("Inviterid",Inviterid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading state is shown before the request is queued; this method does not hide it.
        showLoading();
        // The three ids go out as request params; tag(this) is what the cancel in onDestroy
        // matches.
        HttpClient2.builder().url("http://api.doorlock.example:8068/api/VisitingInvitation/GetVisitingPwd")
                .param("buildingaccountscode",jyId)
                .param("housingid",houseId)
                .param("Inviterid",Inviterid)
                .tag(this)
                .build()
                .enqueue(new RecordCallback(this));
    }

}
