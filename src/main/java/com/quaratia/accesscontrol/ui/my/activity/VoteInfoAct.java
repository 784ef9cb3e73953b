/*
 * Shows one vote item passed in through the intent and lets the user submit a choice.
 * initPresenter fills the views from the item and hides the voting controls when the user has
 * already voted or the vote is over. The radio group's check listener and the vote button work
 * with voteChoice, and the button opens a confirm dialog built by showVoteDialog. The server reply
 * arrives in handleData, which closes the screen with RESULT_FIRST_USER on success. The static
 * accessors at the end expose voteChoice, the latest dialog, the presenter and subscribe4 to code
 * outside the class.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.VoteListMode;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.HashMap;

import rx.Observable;

import unnamed.ApiService;
import unnamed.UiHelper;
import unnamed.VoteCancelListener;
import unnamed.VoteConfirmListener;
import unnamed.VoteInfoCheckListener;
import unnamed.VoteInfoClickListener;

public class VoteInfoAct extends RootActivity {

    @BindView(R.id.state_text)
    public TextView stateText;
    @BindView(R.id.titles_text)
    public TextView titlesText;
    @BindView(R.id.content_text)
    public TextView contentText;
    @BindView(R.id.enddate_text)
    public TextView enddateText;
    @BindView(R.id.agree_btn)
    public RadioButton agreeBtn;
    @BindView(R.id.disagree_btn)
    public RadioButton disagreeBtn;
    @BindView(R.id.abstain_btn)
    public RadioButton abstainBtn;
    @BindView(R.id.vote_radio)
    public RadioGroup voteRadio;
    @BindView(R.id.vote_btn)
    public Button voteBtn;
    @BindView(R.id.img_bg)
    public ImageView imgBg;

    /**
     * Deserialized from the "data" extra and dereferenced at once in initViews, so the caller must
     * always supply it.
     */
    public VoteListMode.VoteModelListBean voteInfo;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog6;
    /**
     * Holds "0", "1" or "2", with the meanings mapped in onViewClicked. Because it starts at "0",
     * confirming without touching the radio group asks about the first choice.
     */
    public String voteChoice="0";   //投票状态

    @Override
    public int getLayoutId() {
        return R.layout.act_vote_info;
    }

    @Override
    public void initPresenter() {
        setTitle2("");
        initViews();
    }

    /**
     * 初始化view
     * */
    private void initViews(){
        voteInfo = (VoteListMode.VoteModelListBean) getIntent().getSerializableExtra("data");
        // Defaults to 0 when the caller passes no "img" extra.
        int drawableId=getIntent().getIntExtra("img",0);
        imgBg.setImageResource(drawableId);

        // equals is called on the bean's values, so isvote and state must be non-null. A value of
        // "1" switches the screen to its voted form, and setOnClickListener replaces any listener
        // already on the button.
        if (voteInfo.getIsvote().equals("1")){
            voteRadio.setVisibility(View.GONE);
            voteBtn.setText("已投票");
            voteBtn.setBackgroundResource(R.drawable.button_g);
            voteBtn.setOnClickListener(new VoteInfoClickListener(this));
        }
        /**活动状态： 0 进行中，其他 已结束*/
        if (voteInfo.getState().equals("0")){
            stateText.setText("进行中");
            stateText.setBackgroundColor(Color.parseColor("#5CBAF5"));
        }else {
            stateText.setText("已结束");
            stateText.setBackgroundColor(Color.parseColor("#999999"));
            // An ended vote hides both the choices and the button whatever isvote was, so the
            // voted-state button text is not seen in that case.
            voteRadio.setVisibility(View.GONE);
            voteBtn.setVisibility(View.GONE);
        }
        titlesText.setText(voteInfo.getActiontitle());
        contentText.setText(voteInfo.getActioninfo());
        // Keeps only the first ten characters; a string shorter than ten throws
        // StringIndexOutOfBoundsException.
        enddateText.setText(voteInfo.getEnddate().substring(0,10));

        // Registered after the voted and ended checks; a hidden group still holds the listener but
        // receives no touches.
        voteRadio.setOnCheckedChangeListener(new VoteInfoCheckListener(this));
    }

    /**
     * 投票按钮，弹出确认框
     * */
    @OnClick(R.id.vote_btn)
    public void onViewClicked() {
        String voteString="";
        // Example: voteChoice "1" gives the prompt 确定反对吗？, while a value outside "0" to "2" leaves
        // voteString empty and the prompt reads 确定吗？.
        if (voteChoice.equals("0"))
            voteString="支持";
        else if (voteChoice.equals("1"))
            voteString="反对";
        else if (voteChoice.equals("2"))
            voteString="弃权";

        showVoteDialog("确定"+voteString+"吗？","取消","确认");
    }

    @Override
    public Resources getResources() {
        // Each call resets the shared Resources to a default Configuration, for example fontScale
        // 1, so text sizes ignore the system font-size setting.
        Resources res=super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    @Override
    public <T> void handleData(T response, int id) {
        // The response is cast to a HashMap whatever T is, and id is not examined.
        HashMap hashMap=(HashMap)response;
        // Matching is done on toString(), so ResCode must print exactly "0.0", as a Double zero
        // does; a missing key throws NullPointerException. Any other code shows ResMsg and keeps
        // the screen open.
        if (hashMap.get("ResCode").toString().equals("0.0")){
            UiHelper.showToastAppContext(this, "投票成功");
            // RESULT_FIRST_USER tells the starting screen that a vote was cast.
            setResult(Activity.RESULT_FIRST_USER);
            finish();
        }else UiHelper.showToastAppContext(this,hashMap.get("ResMsg").toString());
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    /**
     * 投票确认 --- dialog
     * */
    private void showVoteDialog(String msg, final String btn1Name, final String btn2Name){
        // A new builder and dialog are made on each click, and the latest one is kept in dialog6,
        // so getDialog returns the most recent dialog.
        dialogBuilder=new AlertDialog.Builder(this);
        // Inflated with no parent; the dialog provides the container through setView.
        View dialogView= getLayoutInflater().inflate(R.layout.register_dailog_style,null);
        TextView tv=(TextView)dialogView.findViewById(R.id.dailog_title);
        tv.setText(msg);

        TextView btn1=(TextView)dialogView.findViewById(R.id.shaohou);
        btn1.setText(btn1Name);
        btn1.setOnClickListener(new VoteCancelListener(this));

        TextView btn2=(TextView)dialogView.findViewById(R.id.sure);
        btn2.setText(btn2Name);
        btn2.setOnClickListener(new VoteConfirmListener(this));

        dialogBuilder.setView(dialogView);
        dialog6=dialogBuilder.create();
        dialog6.show();
    }

    public static String getVoteChoice(VoteInfoAct act){
        return act.voteChoice;
    }

    public static String setVoteChoice(VoteInfoAct act, String bool){
        act.voteChoice=bool;
        return act.voteChoice;
    }

    public static AlertDialog getDialog(VoteInfoAct act){
        return act.dialog6;
    }

    public static ApiService getPresenter(VoteInfoAct act){
        return act.presenter;
    }

    public static void subscribeTo(VoteInfoAct act, Observable utilMdl){
        act.subscribe4(utilMdl);
    }

}
