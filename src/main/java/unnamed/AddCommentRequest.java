/*
 * Holds the five form fields of an activity comment and hands them to ApiService's addActComment
 * call when BaseLoader asks for the observable; the Retrofit argument from BaseLoader is not what
 * supplies the service.
 */
package unnamed;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 添加活动评论: NeighBorhood/AddActComment.
 */
public class AddCommentRequest extends BaseLoader {
    public String buildingAccountsCode;
    public String groupId;
    public String content;
    public String userId;
    public String date;

    public AddCommentRequest(Class<? extends GsonBaseProtocal> cls) {
        super(cls);
    }

    /**
     * Call this before createObservable, which reads the fields as they stand at that moment.
     */
    public void setParams(String buildingAccountsCode, String groupId, String content, String userId, String date) {
        this.buildingAccountsCode = buildingAccountsCode;
        this.groupId = groupId;
        this.content = content;
        this.userId = userId;
        this.date = date;
    }

    @Override
    public Observable<ApiResult> createObservable(Retrofit retrofit) {
        return ApiManager.getApiService().addActComment(buildingAccountsCode, groupId, content, userId, date);
    }
}
