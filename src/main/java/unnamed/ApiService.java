/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one relative path, resolved
 * against the Retrofit base URL, and returns an RxJava 1 Observable, so the Retrofit instance that
 * creates it needs an RxJava call adapter. POST methods marked FormUrlEncoded send their Field
 * values as a form body, while Query and QueryMap values go into the URL. The api/ paths return
 * dedicated mode types, and the other paths return ApiResult or a raw HashMap. Several endpoints
 * are declared twice under different method names, and each copy has its own path and keys, so
 * editing one leaves its twin as it was.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.FiveDayAdMode;
import com.quaratia.accesscontrol.mode.Menu2Mode;
import com.quaratia.accesscontrol.mode.MerchantDetailsMode;
import com.quaratia.accesscontrol.mode.NewsInfoMode;
import com.quaratia.accesscontrol.mode.NewsMode;
import com.quaratia.accesscontrol.mode.SearchMode;
import com.quaratia.accesscontrol.mode.VoteListMode;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The server sees the annotation strings as keys, not the Java parameter names, and their case is
 * kept as written, so changePassword sends Tel while forgetPassword sends tel. Retrofit turns
 * non-String arguments into text with toString, so openKey's boolean valid goes out as true or
 * false and visitingInvitation's int sex as a decimal number. A FormUrlEncoded method must have at
 * least one Field, which is why the parameterless cacheAdStart and getAdData carry only POST.
 * addHouseHold has no form body: its QueryMap entries travel in the query string, and Retrofit
 * rejects the call if that map holds a null key or value.
 */
public interface ApiService {
    /**
     * Fetches one page of the information list. The page index is a String field, so callers
     * convert the number themselves; for example, page 2 goes out as the form pair PageIndex=2.
     * The method j near the end of the interface posts to the same path with the same key and
     * result type, so a change to this endpoint has to be made in both places.
     */
    @POST("api/Business/Info/GetInformationList")
    @FormUrlEncoded
    Observable<NewsMode> getInformationList(@Field("PageIndex") String pageIndex);

    /**
     * Fetches one information item's details by the I_Id form field and returns NewsInfoMode. The
     * method i at the end repeats this path and key, and both parse into the same type, so a
     * change in the response format affects both callers.
     */
    @POST("api/Business/Info/GetInfoDetails")
    @FormUrlEncoded
    Observable<NewsInfoMode> getInfoDetails(@Field("I_Id") String infoId);

    /**
     * Loads the second-level module list for the id sent as O_Id; loadMenu2 below posts to the
     * same path with the same key.
     */
    @POST("api/Modu/ModuTwo/ModuTwoList")
    @FormUrlEncoded
    Observable<Menu2Mode> getModuTwoList(@Field("O_Id") String orId);

    //用户注册
    @POST("User/Register")
    @FormUrlEncoded
    Observable<ApiResult> register(@Field("tel") String account, @Field("password") String password, @Field("varcode") String varcode
            , @Field("mobilebrand") String mobilebrand, @Field("mobilemodel") String mobilemodel
            , @Field("sysversion") String sysversion, @Field("appversion") String appversion, @Field("isidentity") String isidentity);

    /**
     * 忘记密码
     */
    @POST("User/ForgetPassword")
    @FormUrlEncoded
    Observable<ApiResult> forgetPassword(@Field("tel") String account, @Field("VarCode") String varcode, @Field("NewPassword") String newpassword, @Field("M_AccessToken") String accesstoken);

    /**
     * 更改密码
     */
    @POST("User/ChangePassword")
    @FormUrlEncoded
    Observable<ApiResult> changePassword(@Field("Tel") String account, @Field("OldPassword") String oldpassword, @Field("NewPassword") String newpassword, @Field("M_AccessToken") String accesstoken);

    /**
     * 获取token
     */
    @GET("User/GetToken")
    Observable<ApiResult> getToken(@Query("tel") String account);


    /**
     * 签到列表
     */
    @GET("Village/GetCheckInList")
    Observable<ApiResult> getCheckInList(@Query("UserId") String userid);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("api/Retrieve/Retrieve/Retrieve")
    Observable<SearchMode> search(@Field("Text") String inputText, @Field("Longitude") String longitude, @Field("Latitude") String latitude);

    /**
     * 更新帮助信息的状态
     */
    @POST("Help/UpdateHelp")
    @FormUrlEncoded
    Observable<ApiResult> updateHelp(@Field("helpid") String helpid, @Field("type") String type);

    /**
     * 添加房屋
     */
    @POST("HouseManage/AddHouse")
    @FormUrlEncoded
    Observable<ApiResult> addHouse(@Field("buildingaccountscode") String buildingaccountscode, @Field("appuserid") String appuserid, @Field("housingid") String housingid);

    /**
     * 删除房屋
     */
    @POST("HouseManage/DeleteHouse")
    @FormUrlEncoded
    Observable<ApiResult> deleteHouse(@Field("buildingaccountscode") String buildingaccountscode, @Field("housingid") String housingid, @Field("householdid") String householdid, @Field("operatorid") String operatorid, @Field("householdtype") String householdtype);

    /**
     * 获取验证码
     */
    @GET("User/GetVarCode")
    Observable<ApiResult> getVarCode(@Query("tel") String tel);

    /**
     * 登录
     */
    @POST("User/Login")
    @FormUrlEncoded
    Observable<ApiResult> login(@Field("tel") String tel, @Field("password") String password, @Field("jpushid") String jpushid);

    /**
     * 获取房屋、住户信息
     */
    @GET("HouseholdManage/GetHouseHold")
    Observable<ApiResult> getHouseHold(@Query("buildingaccountscode") String buildingaccountscode, @Query("housingid") String tel, @Query("householdtype") String householdtype, @Query("appuserid") String appuserid);

    /**
     * 获取门禁历史记录
     */
    @POST("Device/GetAccessLog")
    @FormUrlEncoded
    Observable<ApiResult> getAccessLog(@Field("appuserid") String appuserid, @Field("householdid") String householdid, @Field("householdtype") String householdtype, @Field("housingid") String housingid, @Field("buildingaccountscode") String buildingaccountscode);

    /**
     * 获取所有用户门禁权限
     */
    @POST("HouseholdManage/GetKey")
    @FormUrlEncoded
    Observable<ApiResult> getKey(@Field("buildingaccountscode") String buildingaccountscode, @Field("householdid") String householdid);

    /**
     * 开通钥匙
     */
    @POST("HouseholdManage/OpenKey")
    @FormUrlEncoded
    Observable<ApiResult> openKey(@Field("appuserid") String appuserid, @Field("householdtype") String householdtype, @Field("householdid") String householdid
            , @Field("proposer") String proposer, @Field("housingid") String housingid, @Field("unitid") String unitid
            , @Field("valid") boolean valid, @Field("starttime") String starttime, @Field("endtime") String endtime
            , @Field("M_AccessToken") String accesstoken, @Field("buildingaccountscode") String buildingaccountscode, @Field("address") String address);


    /**
     * 添加住户
     */
    @POST("HouseholdManage/AddHouseHold")
    Observable<HashMap> addHouseHold(@QueryMap HashMap<String, String> map);

    /**
     * 获取当前投票列表
     */
    @POST("Vote/GetVoteList")
    @FormUrlEncoded
    Observable<VoteListMode> getVoteList(@Field("buildingid") String buildingid, @Field("appuserid") String appuserid);

    /**
     * 添加投票信息
     */
    @POST("Vote/AddVoteInfo")
    @FormUrlEncoded
    Observable<HashMap> addVoteInfo(@Field("votingactivityid") String votingactivityid, @Field("buildingid") String buildingid, @Field("appuserid") String appuserid, @Field("resultid") String resultid);

    /**
     * 更新房屋
     */
    @POST("Village/AddCurrentHousing")
    @FormUrlEncoded
    Observable<ApiResult> addCurrentHousing(@Field("appuserid") String userid, @Field("buildingid") String buildingid, @Field("floorbuildingid") String floorbuildingid, @Field("unitid") String unitid, @Field("roomnumber") String roomnumber);

    /**
     * 获取已提交的钥匙申请详情
     */
    @GET("HouseholdManage/GetUserKeyApplyInfo")
    Observable<ApiResult> getUserKeyApplyInfo(@Query("householdid") String userid);

    /**
     * 获取钥匙申请人资格
     */
    @GET("HouseholdManage/GetUserKeyApply")
    Observable<ApiResult> getUserKeyApply(@Query("housingid") String userid);

    /**
     * 添加约访
     */
    @POST("VisitingInvitation/GetPwdOpen")
    @FormUrlEncoded
    Observable<ApiResult> visitingInvitation(@Field("visitingname") String visitingname, @Field("sex") int sex
            , @Field("visitingdate") String visitingdate, @Field("cardid") String cardid
            , @Field("housingid") String housingid, @Field("Inviterid") String Inviterid
            , @Field("buildingaccountscode") String buildingaccountscode, @Field("codes") String codes);

    /**
     * 获取活动详情
     */
    @GET("NeighBorhood/GetActivityDetails")
    Observable<ApiResult> getActivityDetails(@Query("buildingaccountscode") String buildingaccountscode, @Query("groupid") String groupid);

    /**
     * 添加活动评论
     */
    @POST("NeighBorhood/AddActComment")
    @FormUrlEncoded
    Observable<ApiResult> addActComment(@Field("buildingaccountscode") String buildingaccountscode, @Field("groupid") String groupid
            , @Field("commentcon") String commentcon, @Field("commentmanid") String commentmanid, @Field("commentdate") String commentdate);

    /**
     * 获取启动广告缓存
     */
    @POST("api/AdAdmin/AppStart/CacheAdStart")
    Observable<FiveDayAdMode> cacheAdStart();

    /**
     * 获取用户认证信息
     */
    @GET("User/GetRealNameVer")
    Observable<ApiResult> getRealNameVer(@Query("appuserid") String appuserid);

    /**
     * Fetches one merchant's details by the M_id form field. The key is sent exactly as written,
     * with a lower-case d, unlike I_Id and O_Id above; only this method reaches this path.
     */
    @POST("api/Business/Merchants/GetMerChantsInfoDetail")
    @FormUrlEncoded
    Observable<MerchantDetailsMode> getMerchantDetails(@Field("M_id") String mId);

    /*
     * The names below are those that the loaders and screens call.
     */

    /** 忘记密码 (ApiRequest). */
    @POST("User/ForgetPassword")
    @FormUrlEncoded
    Observable<ApiResult> request(@Field("tel") String account, @Field("VarCode") String varcode, @Field("NewPassword") String newpassword, @Field("M_AccessToken") String accesstoken);

    /** 获取门禁历史记录 (ServiceRequest). */
    @POST("Device/GetAccessLog")
    @FormUrlEncoded
    Observable<ApiResult> fetch(@Field("appuserid") String appuserid, @Field("householdid") String householdid, @Field("householdtype") String householdtype, @Field("housingid") String housingid, @Field("buildingaccountscode") String buildingaccountscode);

    /** 获取活动详情 (TokenApiRequest). */
    @GET("NeighBorhood/GetActivityDetails")
    Observable<ApiResult> requestToken(@Query("buildingaccountscode") String buildingaccountscode, @Query("groupid") String groupid);

    /** The user's addresses (AccessInfoFetcher). */
    @GET("Village/GetCheckInList")
    Observable<ApiResult> fetchAccessInfo(@Query("UserId") String userid);

    /** 获取启动广告缓存 (MainActivity). */
    @POST("api/AdAdmin/AppStart/CacheAdStart")
    Observable<FiveDayAdMode> getAdData();

    /** MenuAct2. */
    @POST("api/Modu/ModuTwo/ModuTwoList")
    @FormUrlEncoded
    Observable<Menu2Mode> loadMenu2(@Field("O_Id") String orId);

    /** NewsAct: one page of news. */
    @POST("api/Business/Info/GetInformationList")
    @FormUrlEncoded
    Observable<NewsMode> j(@Field("PageIndex") String pageIndex);

    /** NewsInfoAct: one news item. */
    @POST("api/Business/Info/GetInfoDetails")
    @FormUrlEncoded
    Observable<NewsInfoMode> i(@Field("I_Id") String infoId);
}
