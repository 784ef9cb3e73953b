package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 登录: User/Login with phone, password and push registration id.
 */
public class LoginRequest extends BaseLoader {
    public String tel;
    public String password;
    public String jpushId;

    public LoginRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public void setParams(String tel, String password, String jpushId) {
        this.tel = tel;
        this.password = password;
        this.jpushId = jpushId;
    }

    /** Sets the params; the request goes out with setCallback. */
    public void login(String tel, String password, String jpushId) {
        setParams(tel, password, jpushId);
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().login(tel, password, jpushId);
    }
}
