/*
 * Handles taps in the door popup list, with the item id choosing the action. Id 0 joins the codes
 * of every entry in the popup's data list into one string and asks the popup to fetch a password
 * for all of them. Any other id shows loading and sends an open-door push for that single entry,
 * with the reply going to DoorOpenResponseHandler.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.wigdet.DoorPopup;

import java.util.HashMap;

public class DoorPopupItemClickListener implements AdapterView.OnItemClickListener {

  public final DoorPopup popup;

  public DoorPopupItemClickListener(DoorPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Log.i("tag", position + "position" + id);
    String roomCode = "";
    // With entry codes "A", "B", "C" the loop builds "A,B,C", adding a comma after every code
    // except the last.
    if (id == 0) {
      for (int i = 0; i < DoorPopup.getDataList(popup).size(); i++) {
        if (i != DoorPopup.getDataList(popup).size() - 1)
          roomCode += (String) ((HashMap) DoorPopup.getDataList(popup).get(i)).get("code") + ",";
        else
          roomCode += (String) ((HashMap) DoorPopup.getDataList(popup).get(i)).get("code");
      }
      DoorPopup.callFetchPassword(popup, roomCode);
    } else {
      DoorPopup.callShowLoading(popup);
      // The long id becomes a list index by parsing its decimal text, so it must fit in an int and
      // lie within the data list.
      Log.i("tag", "" + (String) ((HashMap) DoorPopup.getDataList(popup).get(Integer.parseInt("" + id))).get("code"));
      HttpClient2.newRequest().url("http://door-api.example:8068/api/HomeDoor/SendPush")
          .addParam("code", "" + (String) ((HashMap) DoorPopup.getDataList(popup).get(Integer.parseInt("" + id))).get("code"))
          .addParam("householdid", MyApp.getHouseholdId())
          .addParam("style", "0")
          .tag(DoorPopup.getActivity(popup))
          .build().execute(new DoorOpenResponseHandler(this));
    }
  }
}
