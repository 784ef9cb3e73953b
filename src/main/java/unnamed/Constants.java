/*
 * Holds the custom permission names for three push-message channels in a nested class, so callers
 * refer to each one by its channel.
 */
package unnamed;

public final class Constants {

    public static final class PushPermissions {
        public static final String jpushMessagePermission = "com.quaratia.accesscontrol.permission.JPUSH_MESSAGE";
        public static final String miPushReceivePermission = "com.quaratia.accesscontrol.permission.MIPUSH_RECEIVE";
        public static final String c2dMessagePermission = "com.quaratia.accesscontrol.permission.C2D_MESSAGE";
    }
}
