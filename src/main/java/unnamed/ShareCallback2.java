package unnamed;

import android.app.Activity;
import com.umeng.socialize.UMShareListener;

/**
 * Shows a toast for each stage of a share. The activity is held but not used.
 */
public class ShareCallback2 implements UMShareListener {
    public final Activity activity;
    public ShareCallback2( Activity activity) {
        this.activity=activity;
    }

    /**
     * @descrption 分享开始的回调
     * @param platform 平台类型
     */
    @Override
    public void onStart(ShareMedia platform) {
        ToastUtil.show("请稍等");
    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(ShareMedia platform) {
        ToastUtil.show(" 分享成功");
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(ShareMedia platform, Throwable t) {
        // The error message is appended right after the hint with no separator. A null message
        // shows as "null".
        ToastUtil.show("请您检查是否已经安装QQ或微信" + t.getMessage());

    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(ShareMedia platform) {
        ToastUtil.show(" 已取消分享");
    }
}
