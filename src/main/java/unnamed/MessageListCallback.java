/*
 * Handles the HTTP result that fills a fragment's system message list. Both paths stop the
 * fragment's refresh indicator. On success the JSON body is parsed into a list that replaces the
 * adapter data, and an empty-message layout is set when the list is null or empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.Message1Fragment;

import java.util.List;

public class MessageListCallback extends ResponseCallback {
    public final Message1Fragment fragment;

    public MessageListCallback(Message1Fragment message1Fragment) {
        super();
        this.fragment=message1Fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.log("fragmentmessage",e);
        // The refresh call is wrapped so that an exception from it is only printed and does not
        // escape the failure callback.
        try {
            fragment.memberWidget.setRefreshing(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(HttpCall call, String data) {
        Logger.log("fragmentmessage123",data);
        fragment.memberWidget.setRefreshing(false);
        Gson gson=new Gson();
        // The element type comes from SystemMsgListToken, and Gson returns null for an empty body,
        // which the next check handles.
        List systemMsgObjectList= gson.fromJson(data,new SystemMsgListToken(this).getType());
        // A null or empty result leads to the inflated empty layout being set as the adapter's
        // empty view.
        if (systemMsgObjectList!=null&&systemMsgObjectList.size()>0) {
            Message1Fragment.getAdapter(fragment).setNewData(systemMsgObjectList);
        }else {
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_empty_message, null);
            Message1Fragment.getAdapter(fragment).setEmptyView(view);
        }

        // This runs on both branches, so the adapter always ends up holding the parsed result.
        Message1Fragment.getAdapter(fragment).setNewData(systemMsgObjectList);
    }
}
