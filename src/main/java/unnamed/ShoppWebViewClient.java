/*
 * Turns custom URL schemes from the shop page into app actions and refreshes the activity's menu
 * when a page finishes loading. goback closes the activity and tobepay asks for payment info. Tel
 * links first request the call permission, goregiste opens the register dialog, and share links
 * start sharing.
 */
package unnamed;

import android.Manifest;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShoppWebViewClient extends WebViewClient {
    public final ShoppActivity activity;

    public ShoppWebViewClient(ShoppActivity activity) {
        this.activity = activity;
    }

    @Override
    //网页加载完毕
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ShoppActivity.refreshMenu(this.activity);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d(ShoppActivity.getTag(), "shouldOverrideUrlLoading: " + url);

       if("goback://".equals(url)){
           this.activity.finish();
       }else if("tobepay://".equals(url)){
           // requestPayInfo needs KitKat, so on older devices this link does nothing.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
               ShoppActivity.requestPayInfo(this.activity);
           }
       }else if (url.startsWith("tel:")) {
           ShoppActivity.getShareHelper(this.activity).request(Manifest.permission.CALL_PHONE).subscribe(new ShopLinkSubscriber(this, url));
       }else if("goregiste://".equals(url)){
           ShoppActivity.showRegisterDialogFor(this.activity);
       }else if(url.startsWith("share://")){
           ShoppActivity.requestShareFor(this.activity);
       }

        // Every URL is claimed, so links that match none of the cases above are not loaded at all.
        return true;
    }
}
