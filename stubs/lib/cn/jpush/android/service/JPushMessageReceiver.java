// Stand-in for the JPush client (cn.jpush.android), written from its callers in this app: the receiver
// of the broadcast cn.jpush.android.intent.RECEIVE_MESSAGE. This stand-in's broadcast says in the
// extra "kind" what arrived (one of the KIND_ values) and carries the message's fields as extras named
// like them (message, extra, notificationTitle, notificationContent, notificationExtras, alias, tags,
// mobileNumber, errorCode, sequence); onReceive hands it to the matching on* method.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String KIND = "kind";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_TAG = "tag";
    public static final String KIND_CHECK_TAG = "check_tag";
    public static final String KIND_MOBILE_NUMBER = "mobile_number";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case KIND_MESSAGE:
                CustomMessage message = new CustomMessage();
                message.message = intent.getStringExtra("message");
                message.extra = intent.getStringExtra("extra");
                onMessage(context, message);
                break;
            case KIND_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case KIND_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case KIND_ALIAS:
                onAliasOperatorResult(context, operation(intent));
                break;
            case KIND_TAG:
                onTagOperatorResult(context, operation(intent));
                break;
            case KIND_CHECK_TAG:
                onCheckTagOperatorResult(context, operation(intent));
                break;
            case KIND_MOBILE_NUMBER:
                onMobileNumberOperatorResult(context, operation(intent));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra("notificationTitle");
        message.notificationContent = intent.getStringExtra("notificationContent");
        message.notificationExtras = intent.getStringExtra("notificationExtras");
        return message;
    }

    private static JPushMessage operation(Intent intent) {
        JPushMessage message = new JPushMessage();
        message.alias = intent.getStringExtra("alias");
        message.tags = intent.getStringExtra("tags");
        message.mobileNumber = intent.getStringExtra("mobileNumber");
        message.errorCode = intent.getIntExtra("errorCode", 0);
        message.sequence = intent.getIntExtra("sequence", 0);
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
