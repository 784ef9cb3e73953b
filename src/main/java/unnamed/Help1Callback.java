/*
 * Loads the help list: a successful reply must be a JSON array, which becomes the Help1Adapter of
 * the activity's RecyclerView under a vertical LinearLayoutManager.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.quaratia.accesscontrol.adapter.holder.Help1Adapter;
import com.quaratia.accesscontrol.ui.my.activity.Help1Activity;

import org.json.JSONArray;
import org.json.JSONException;

public class Help1Callback extends ResponseCallback {
    public final Help1Activity activity;

    public Help1Callback(Help1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // A failure is only logged; the list keeps what it showed before.
        LogUtil.debug("Help1Activity", e);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Log.i("tag", response);
        LogUtil.info("Help1Activity", response);
        try {
            // The reply must be an array at its top level; a JSON object or malformed text throws
            // JSONException, and the list is left untouched.
            JSONArray array = new JSONArray(response);
            // A new layout manager and adapter are made on each success, replacing the old ones.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            activity.help1Rv.setLayoutManager(manager);
            Help1Adapter adapter = new Help1Adapter(activity, array);
            activity.help1Rv.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
