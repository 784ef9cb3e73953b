/*
 * One instance is built per bind request and holds a snapshot of every field of the chosen home.
 * onSuccess copies that snapshot into MyApp and SharedPrefs, then posts a sticky
 * BuildingNameEvent, and only then starts the key check with the owner's context. Nothing is
 * stored unless the reply is a non-null AddCurrentProtocal whose code is 0.
 */
package unnamed;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddCurrentProtocal;
import com.quaratia.accesscontrol.mode.BuildingNameEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Reply of Village/AddCurrentHousing sent by AddressLoadCallback: once the server takes the home
 * as the current address, the session keeps it the way MyAddressActivity's switch does, the home
 * page shows the community name, and the key of the home is checked.
 */
public class AddressBindCallback implements ResultCallback {
    /**
     * Supplies the Context for the key check once the bind succeeds.
     */
    public final AddressLoadCallback owner;
    public final String householdId;
    public final String buildingId;
    public final String buildingName;
    public final String floorBuildingName;
    public final String unitName;
    public final String roomNumber;
    public final String buildingAccountsCode;
    public final String housingId;
    public final String householdType;
    public final String unitId;
    public final String xqjd;
    public final String xqwd;

    public AddressBindCallback(AddressLoadCallback owner, String householdId, String buildingId, String buildingName,
                               String floorBuildingName, String unitName, String roomNumber, String buildingAccountsCode,
                               String housingId, String householdType, String unitId, String xqjd, String xqwd) {
        this.owner = owner;
        this.householdId = householdId;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorBuildingName = floorBuildingName;
        this.unitName = unitName;
        this.roomNumber = roomNumber;
        this.buildingAccountsCode = buildingAccountsCode;
        this.housingId = housingId;
        this.householdType = householdType;
        this.unitId = unitId;
        this.xqjd = xqjd;
        this.xqwd = xqwd;
    }

    @Override
    public void onSuccess(GsonBaseProtocal result) {
        // The cast expects the loader to have been built for AddCurrentProtocal; a null result or
        // any non-zero code leaves the session as it was.
        AddCurrentProtocal protocal = (AddCurrentProtocal) result;
        if (protocal == null || protocal.getResCode() != 0) {
            return;
        }
        // The address parts are joined with commas, e.g. building "A", floor building "3", unit
        // "2" and room "301" give "A,3,2,301".
        MyApp.setBuildingName(buildingName + "," + floorBuildingName + "," + unitName + "," + roomNumber);
        MyApp.setHouseholdId(householdId);
        // Account code and housing id are kept as one comma-joined pair, e.g. "B01,H7".
        MyApp.setBuildingHousingIds(buildingAccountsCode + "," + housingId);
        MyApp.setHouseholdType(householdType);
        MyApp.setBuildingId(buildingId);
        MyApp.setUnitId(unitId);
        MyApp.setVillageLongitude(xqjd);
        MyApp.setVillageLatitude(xqwd);
        SharedPrefs.getInstance().putString("unitname", unitName);
        // The house name uses spaces and ends with 室, e.g. "3 2 301室".
        SharedPrefs.getInstance().putString("housename", floorBuildingName + " " + unitName + " " + roomNumber + "室");
        BuildingNameEvent event = new BuildingNameEvent();
        event.message = buildingName;
        // Posted sticky, so a subscriber that registers after this call still receives the latest
        // community name.
        EventBus.getDefault().postSticky(event);
        AccessUtils.requestCheckKey(buildingAccountsCode, housingId, householdId, owner.context);
    }

    @Override
    public void onParamError(String msg) {
    }

    @Override
    public void onNoNetwork() {
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
    }
}
