/*
 * ViewHolder for LoginInfo whose createView returns null and whose onSuccess ignores the data.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.mode.LoginInfo;

public class EmptyLoginInfoView extends ViewHolder<LoginInfo> {

    @Override
    public View createView() {
        return null;
    }

    @Override
    public void onSuccess(LoginInfo data) {

    }
}
