/*
 * Handles the reply to NeighborhoodFragment's activity request. The body is stored on the
 * fragment, wrapped in a fresh NeighborhoodAdapter and set on the RecyclerView. Both paths stop
 * the swipe-refresh spinner.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.NeighborhoodAdapter;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The community's activities (a bare JSON array) fill NeighborhoodFragment's list, which then
 * scrolls back to the activity opened last.
 */
public class NeighborhoodResponseCallback extends ResponseCallback {
    public final NeighborhoodFragment fragment;

    public NeighborhoodResponseCallback(NeighborhoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.logError(NeighborhoodFragment.TAG, e);
        if (fragment.memberWidget != null) {
            fragment.memberWidget.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        LogUtil.log(NeighborhoodFragment.TAG, body);
        // A null memberWidget means there are no views to update, so the reply is dropped before
        // parsing.
        if (fragment.memberWidget == null) {
            return;
        }
        fragment.memberWidget.setRefreshing(false);
        try {
            JSONArray activities = new JSONArray(body);
            NeighborhoodFragment.setActivities(fragment, activities);
            NeighborhoodFragment.setAdapter(fragment, new NeighborhoodAdapter(fragment.getActivity(), activities));
            fragment.neighborhoodRv.setAdapter(NeighborhoodFragment.getAdapter(fragment));
            // counter is a static position shared on NeighborhoodFragment. It is used only while
            // it lies inside the new list: for example, counter 5 with 3 activities causes no
            // scroll.
            if (NeighborhoodFragment.counter < activities.length()) {
                NeighborhoodFragment.getLayoutManager(fragment).scrollToPosition(NeighborhoodFragment.counter);
            }
        } catch (JSONException e) {
            // A body that is not a JSON array leaves the previous adapter and list in place.
            e.printStackTrace();
        }
    }
}
