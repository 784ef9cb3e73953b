package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;
import com.umeng.socialize.UMShareListener;

/**
 * Shows a toast for each stage of sharing the one-time door password.
 */
public class ShareResultListener implements UMShareListener {
    public final PwdUnlockActivity activity;

    public ShareResultListener(PwdUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(ShareMedia platform) {
        ToastUtil.show("请稍等");
    }

    @Override
    public void onResult(ShareMedia platform) {
        ToastUtil.show(" 分享成功");
    }

    @Override
    public void onError(ShareMedia platform, Throwable t) {
        ToastUtil.show("请您检查是否已经安装QQ或微信" + t.getMessage());
    }

    @Override
    public void onCancel(ShareMedia platform) {
        ToastUtil.show(" 已取消分享");
    }
}
