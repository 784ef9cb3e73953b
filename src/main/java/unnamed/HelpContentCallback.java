/*
 * Fills the help screen from a JSON array response, setting the title text and loading each
 * entry's content as a WebView URL. Failures show a toast.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebSettings;

import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpContentCallback extends ResponseCallback {

    public final HelpContentActivity activity;

    public HelpContentCallback(HelpContentActivity helpContentActivity) {
        this.activity = helpContentActivity;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception excep) {
        Logger.logException("HelpContentActivity", excep);
        ToastUtil.show("加载失败...");
        // After a network failure the activity's content refresh runs, instead of finishing the
        // loading state as the parse-error path does.
        HelpContentActivity.refreshContentFromActivity(this.activity);
    }

    @Override
    public void onSuccess(HttpCall httpCall, String str) {
        Log.d("HelpContentActivity", "GetHelpContent: " + str);
        try {
            // The body must be a JSON array. An object or plain text throws and goes to the catch.
            JSONArray jSONArray = new JSONArray(str);
            // Each element overwrites the same title and page, so the last entry wins. An empty
            // array changes nothing and never calls finishLoadingFromActivity.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                // The value is discarded, but getString throws if "helpid" is absent, so such an
                // entry ends parsing.
                jSONObject.getString("helpid");
                String title = jSONObject.getString("title");
                String content = jSONObject.getString("content");
                this.activity.titleText.setText(title);
                this.activity.WebView.loadUrl(content);
                this.activity.WebView.setWebViewClient(new LoadUrlWebViewClient(this));
                android.webkit.WebSettings webSettings = this.activity.WebView.getSettings();
                webSettings.setUseWideViewPort(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it is stale and goes to the
                // network only without one.
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                HelpContentActivity.finishLoadingFromActivity(this.activity);
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
            ToastUtil.show("加载失败...");
            HelpContentActivity.finishLoadingFromActivity(this.activity);
        }
    }
}
