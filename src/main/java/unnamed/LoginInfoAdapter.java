/*
 * Item adapter for LoginInfo entries that returns a new EmptyLoginInfoView holder for every layout
 * type, ignoring layoutType.
 */
package unnamed;

import android.content.Context;

import com.quaratia.accesscontrol.mode.LoginInfo;

public class LoginInfoAdapter extends BaseItemAdapter<LoginInfo> {

    public LoginInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(int layoutType) {
        return new EmptyLoginInfoView();
    }
}
