/*
 * Takes a string delivered through Android's ValueCallback and parses it with Gson into a
 * ShareInfoBean. It then opens a share board for ShoppActivity with the bean's URL, thumbnail URL,
 * title and description.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.mode.ShareInfoBean;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShareValueCallback implements ValueCallback<String> {
    public final ShoppActivity shoppActivity;

    public ShareValueCallback(ShoppActivity activity) {
        this.shoppActivity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        //解码数据
        Gson gson = new Gson();
        ShareInfoBean report = gson.fromJson(value, ShareInfoBean.class);
        String url = report.getUrl();
        String thumbUrl = report.getThumbUrl();
        String title = report.getTitle();
        String description = report.getDescription();
        // The chain calls getShareInfo() before each of the four with* calls and ends with
        // showShareBoard, so all four values are set before the board opens.
        new ShareBuilder()
                .setActivity(shoppActivity)
                .setAutoClose(true)
                .getShareInfo()
                .withUrl(url)
                .getShareInfo()
                .withImageUrl(thumbUrl)
                .getShareInfo()
                .withTitle(title)
                .getShareInfo()
                .withText(description)
                .showShareBoard();
    }
}
