/*
 * Fills MyFragment's integral list from a JSON reply. Either outcome first tells the fragment that
 * loading ended, then shows the list or a message.
 */
package unnamed;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.IntegralDialogAdapter;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralCallback2 extends ResponseCallback {
    public final MyFragment fragment;

    public IntegralCallback2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // The fragment is told loading failed before the network-error toast is shown.
        MyFragment.onIntegralLoadFailed(fragment);
        ToastUtil.show(fragment.getResources().getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        // Called before parsing, so loading is marked finished even when the reply turns out to be
        // bad.
        MyFragment.onIntegralLoaded(fragment);
        try {
            JSONObject object = new JSONObject(response);
            // getString throws JSONException if ResCode is missing; that is caught below, so
            // nothing but the stack trace follows.
            if (object.getString("ResCode").equals("0")) {
                String integralJson = object.optString("Integrallist");
                // IntegralListType supplies the generic list type Gson needs; optString returns ""
                // when Integrallist is absent.
                List list = (List) new Gson().fromJson(integralJson, new IntegralListType(this).getType());
                IntegralDialogAdapter adapter = new IntegralDialogAdapter(list);
                MyFragment.getIntegralList(fragment).setAdapter(adapter);
            } else {
                // Any ResCode other than "0" shows the server's ResMsg instead.
                UiHelper.showToast(fragment.getActivity(), object.getString("ResMsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
