/*
 * Fills the help activity's list from a response holding a JSON array; a failed request is only
 * logged.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.HelpAdapter;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class HelpCallback extends ResponseCallback {
    public final HelpActivity activity;

    public HelpCallback(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.d("HelpActivity",e);

    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        // If the body is not a valid JSON array, the exception is printed and array stays null,
        // and the adapter is still built and set with that null.
        JSONArray array= null;
        try {
            array = new JSONArray(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HelpAdapter adapter = new HelpAdapter(activity, array);
        activity.helpRv.setAdapter(adapter);
        Logger.d("HelpActivity", s);

    }
}
