/*
 * Shows a screen of extra entries with no data of its own: the back control closes it, the phone
 * entry opens PhoneActivity, and the remaining entry only shows a toast. Nothing is requested, so
 * the presenter, data and error hooks stay empty.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.ToastUtil;

/*应用*/
public class MoreAppActivity extends RootActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_app;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.home_back, R.id.home_imagexxx, R.id.home_phone})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch; any other id falls to default
        // and is ignored.
        switch (view.getId()) {
            case R.id.home_back:
                finish();
                break;
            case R.id.home_phone:

                startActivity(new Intent(this, PhoneActivity.class));
                break;
            case R.id.home_imagexxx:
                ToastUtil.showToast("敬请期待");
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void handleData(T t, int flag) {

    }

    @Override
    public void onError(Throwable error) {

    }
}
