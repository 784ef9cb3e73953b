/*
 * Reloads the room screen's check-in list on each pull-to-refresh by passing the held activity to
 * MyRoomActivity.reloadCheckInList.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;

public class MyRoomRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final MyRoomActivity activity;
    public MyRoomRefreshListener(MyRoomActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        MyRoomActivity.reloadCheckInList(activity);
    }
}
