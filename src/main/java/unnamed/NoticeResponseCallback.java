/*
 * Handles the reply to NoticeFragment's notice request. The list array is taken from the JSON
 * object, mapped to PropertyMsgBean with Gson and handed to the fragment's adapter. Failures only
 * stop the refresh spinner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.NoticeFragment;
import com.quaratia.accesscontrol.mode.PropertyMsgBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The property notices of the user's communities ({ResCode, ResMsg, list}) fill NoticeFragment's
 * list; with none, the empty message layout shows.
 */
public class NoticeResponseCallback extends ResponseCallback {
    public final NoticeFragment fragment;

    public NoticeResponseCallback(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.log("fragmentnotice", e);
        if (fragment.memberWidget != null) {
            fragment.memberWidget.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(HttpCall call, String data) {
        Logger.log("fragmentnotice", data);
        // A null memberWidget means there are no views to update, so the reply is dropped.
        if (fragment.memberWidget == null) {
            return;
        }
        fragment.memberWidget.setRefreshing(false);
        List<PropertyMsgBean> notices = null;
        try {
            // optJSONArray gives null when list is absent or is not an array, and that case counts
            // as no notices.
            JSONArray list = new JSONObject(data).optJSONArray("list");
            if (list != null) {
                notices = new Gson().fromJson(list.toString(), new TypeToken<List<PropertyMsgBean>>() {
                }.getType());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This covers a missing list, an empty list and unparsable JSON alike, because notices
        // stays null or empty in each case.
        if (notices == null || notices.isEmpty()) {
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_empty_message, null);
            NoticeFragment.getAdapter(fragment).setEmptyView(view);
        }
        // notices can be null here, and it is passed on as it is.
        NoticeFragment.getAdapter(fragment).setNewData(notices);
    }
}
