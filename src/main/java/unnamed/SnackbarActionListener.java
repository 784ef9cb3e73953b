package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

/**
 * "确定" on the "请先登录" snackbar of a guest: opens the login screen.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final MainActivity activity;

    public SnackbarActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
