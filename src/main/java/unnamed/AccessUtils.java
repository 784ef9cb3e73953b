/*
 * Static helpers for the current household: loading the address list through AccessInfoFetcher,
 * wiping the selected-house state held in MyApp and SharedPrefs, and sending a key check request
 * that KeyCheckCallback answers.
 */
package unnamed;

import android.content.Context;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddressProtocal;
import com.quaratia.accesscontrol.mode.BuildingNameEvent;
import org.greenrobot.eventbus.EventBus;

public class AccessUtils {
    public static final String TAG = "accesscontrol_utils";

    public static void loadAddressList(Context context) {
        new AccessInfoFetcher(AddressProtocal.class).request(new AddressLoadCallback(context));
    }

    public static void clearUserInfo() {
        // Subscribers are told to reset the shown building title before the stored ids are
        // blanked.
        BuildingNameEvent event = new BuildingNameEvent();
        event.message = "小区门禁";
        EventBus.getDefault().post(event);
        MyApp.setHouseholdId("");
        MyApp.setBuildingName("");
        MyApp.setHousingId("");
        MyApp.setUnitId("");
        MyApp.setHouseholdType("");
        MyApp.setBuildingId("");
        MyApp.setVillageLongitude("");
        MyApp.setVillageLatitude("");
        SharedPrefs.getInstance().putString("unitname", "");
        SharedPrefs.getInstance().putString("housename", "");
        SharedPrefs.getInstance().putBoolean("isKeyOpen", false);
    }

    public static void requestCheckKey(String buildingaccountsCode, String housingId, String householdId, Context context) {
        // The three ids are joined into the query string as given, so a null argument becomes the
        // text "null".
        HttpClient2.get().url("http://api.access.example:8068/api/HomeDoor/GetCheckKey?buildingaccountscode=" + buildingaccountsCode + "&householdid=" + householdId + "&housingid=" + housingId).build().execute(new KeyCheckCallback());
    }

}
