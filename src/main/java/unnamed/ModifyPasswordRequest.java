/*
 * Holds the phone number, the old and new password and the token for a change-password call. When
 * the loader asks, it turns them into the API service's Observable.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 更改密码: User/ChangePassword.
 */
public class ModifyPasswordRequest extends BaseLoader {
    public String tel;
    public String newPassword;
    public String token;
    public String oldPassword;

    public ModifyPasswordRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setParams(String tel, String newPassword, String token, String oldPassword) {
        this.tel = tel;
        this.newPassword = newPassword;
        this.token = token;
        this.oldPassword = oldPassword;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        // The argument order differs from setParams, because the service takes the old password
        // before the new one.
        return ApiManager.getApiService().changePassword(tel, oldPassword, newPassword, token);
    }
}
