/*
 * Builds the add-current-housing call from five fields that setParams fills; createObservable only
 * reads them, so they must be set before the loader asks for the Observable.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 更新房屋: Village/AddCurrentHousing, sent by setCallback once the params are set.
 */
public class RequestTask extends BaseLoader {
    public String userId;
    public String buildingId;
    public String floorBuildingId;
    public String unitId;
    public String roomNumber;

    public RequestTask(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setParams(String userId, String buildingId, String floorBuildingId, String unitId, String roomNumber) {
        this.userId = userId;
        this.buildingId = buildingId;
        this.floorBuildingId = floorBuildingId;
        this.unitId = unitId;
        this.roomNumber = roomNumber;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        // The call is made on ApiManager's service rather than on the Retrofit passed in, and any
        // field not set is passed as null.
        return ApiManager.getApiService().addCurrentHousing(userId, buildingId, floorBuildingId, unitId, roomNumber);
    }
}
