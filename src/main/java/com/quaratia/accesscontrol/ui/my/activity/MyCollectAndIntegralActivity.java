/*
 * Menu screen with two entries: one opens the favourites list and the other opens the points
 * screen. Clicks on both rows reach onViewClicked through the binding class, and the handler
 * switches on the view id.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

public class MyCollectAndIntegralActivity extends RootActivity {
    /**
     * Static launcher that builds an explicit intent, so callers need only a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectAndIntegralActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect_and_integral;
    }
    @Override
    public void initPresenter() {
            setTitle2("我的收藏/积分");
    }

    @OnClick({R.id.ll_my_collect,R.id.ll_my_integral})
    public void onViewClicked(View vi) {
        // Ids other than the two bound rows fall through the switch and do nothing.
        switch (vi.getId()){
            case R.id.ll_my_collect://我的收藏
                Intent c_intent=new Intent(MyCollectAndIntegralActivity.this, MyCollectActivity.class);
                startActivity(c_intent);
                break;
            case R.id.ll_my_integral://我的积分
                // The points screen is opened through its own static start helper, unlike the
                // favourites screen, which gets a plain intent.
                EarnPointsActivity.start(MyCollectAndIntegralActivity.this);
                break;
        }
    }
}
