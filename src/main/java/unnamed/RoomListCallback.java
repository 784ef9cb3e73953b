/*
 * Fills the room list of one PageFragment page. The reply is parsed as a JSON array of rooms and
 * handed to a RoomnumberAdapter along with the building and floor data. The adapter also gets the
 * unit id and title for the fragment's current page index. Failures are ignored.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.RoomnumberAdapter;
import com.quaratia.accesscontrol.fragment.PageFragment;

import org.json.JSONArray;
import org.json.JSONException;

public class RoomListCallback extends ResponseCallback {
    public final PageFragment fragment;
    public RoomListCallback(PageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(HttpCall call, Exception e) {
    }
    @Override
    public void onSuccess(HttpCall call, String result) {
        Logger.debug("PageFragment", result);
        try {
            JSONArray ary = new JSONArray(result);
            // unitIds and titles are read at the same page index, so both lists need an entry
            // there. Each entry is cast to String.
            RoomnumberAdapter adapter = new RoomnumberAdapter(fragment.getActivity(), ary, PageFragment.getBuildingAccountsCode(fragment),
                    PageFragment.getFloorBuildingId(fragment), PageFragment.getBuildingName(fragment),
                    PageFragment.getFloorBuildingName(fragment),
                    (String) PageFragment.getUnitIds(fragment).get(PageFragment.getPageIndex(fragment)),
                    (String) PageFragment.getTitles(fragment).get(PageFragment.getPageIndex(fragment)));
            fragment.pageLv.setAdapter(adapter);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
