/*
 * Holds the fields of an open-key call, set together through setParams. When the loader runs, it
 * builds the API service's Observable from them.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 开通钥匙: HouseholdManage/OpenKey.
 */
public class OpenKeyRequest extends BaseLoader {
    /**
     * These fields stay null until setParams is called, and createObservable sends them as they
     * are.
     */
    public String appUserId, householdType, householdId, proposer, housingId, unitId;
    public boolean valid;
    public String startTime, accessToken, endTime, buildingAccountsCode, address;

    public OpenKeyRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setParams(String appUserId, String householdType, String householdId, String proposer, String housingId,
                          String unitId, boolean valid, String startTime, String accessToken, String endTime,
                          String buildingAccountsCode, String address) {
        this.appUserId = appUserId;
        this.householdType = householdType;
        this.householdId = householdId;
        this.proposer = proposer;
        this.housingId = housingId;
        this.unitId = unitId;
        this.valid = valid;
        this.startTime = startTime;
        this.accessToken = accessToken;
        this.endTime = endTime;
        this.buildingAccountsCode = buildingAccountsCode;
        this.address = address;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        // The service takes endTime before accessToken, the reverse of setParams, so a change to
        // either order must be matched in the other.
        return ApiManager.getApiService().openKey(appUserId, householdType, householdId, proposer, housingId, unitId,
                valid, startTime, endTime, accessToken, buildingAccountsCode, address);
    }
}
