package unnamed;

import com.quaratia.accesscontrol.mode.RegisterProtocal;
import com.quaratia.accesscontrol.mode.VisitingInvitationProtocal;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * The request for a protocol class: RegisterProtocal registers (用户注册),
 * VisitingInvitationProtocal adds a visit (添加约访), any other reads the user's real-name
 * verification (获取用户认证信息) of the given user id.
 */
public class ProtocolRequest extends BaseLoader {
    public String userId;
    public String[] values;
    public int sex;

    public ProtocolRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    public ProtocolRequest(Class<? extends GsonBaseProtocal> cls, String userId) {
        super(cls);
        this.userId = userId;
    }

    /** 用户注册: tel, password, varcode, mobilebrand, mobilemodel, sysversion, appversion, isidentity. */
    public void setParams(String tel, String password, String varcode, String brand, String model,
                          String sysVersion, String appVersion, String isIdentity) {
        values = new String[]{tel, password, varcode, brand, model, sysVersion, appVersion, isIdentity};
    }

    /** 添加约访: visitingname, sex, visitingdate, cardid, housingid, Inviterid, buildingaccountscode, codes. */
    public void setParams(String name, int sex, String date, String cardId, String housingId,
                          String inviterId, String buildingAccountsCode, String codes) {
        this.sex = sex;
        values = new String[]{name, date, cardId, housingId, inviterId, buildingAccountsCode, codes};
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        ApiService service = ApiManager.getApiService();
        String[] v = values;
        if (responseClass == RegisterProtocal.class) {
            return service.register(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]);
        }
        if (responseClass == VisitingInvitationProtocal.class) {
            return service.visitingInvitation(v[0], sex, v[1], v[2], v[3], v[4], v[5], v[6]);
        }
        return service.getRealNameVer(userId);
    }
}
