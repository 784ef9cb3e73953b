package unnamed;

/**
 * Holds string constants: key names such as isLogin, user_password, membershipid and nickname,
 * plus a provider authority, two key values, an app id and a receiver action string.
 */
public class PrefKeys {
    /**
     * 用于判断是否登录的key
     */
    public static final String isLogin = "isLogin";
    /**
     * 用户密码
     */
    public static final String userPassword = "user_password";
    /**
     * 存放membershipid的key
     */
    public static final String membershipId = "membershipid";


    public static final String mgs = "mgs";
    /**
     * Only the string value matters at run time, and it keeps its capital I; changing a value
     * changes which entry is looked up.
     */
    public static final String isIdentity = "IsIdentity";
    public static final String isKeyOpen = "isKeyOpen";


    public static final String isOneLogin = "isOneLogin";
    public static final String nickname = "nickname";
    public static final String intentParam = "intent_param";
    public static final String unitName = "unitname";
    public static final String houseName = "housename";
    public static final String typesIdentity = "types_identity";

    public static final String providerAuthority = "com.quaratia.accesscontrol.provider";
    public static final String keyA = "YOUR_KEY_A";
    public static final String keyB = "YOUR_KEY_B";

    public static final String wxAppId = "YOUR_WX_APP_ID";
    public static final String wxReceiverAction = "com.quaratia.accesscontrol.wxreceiver";

}
