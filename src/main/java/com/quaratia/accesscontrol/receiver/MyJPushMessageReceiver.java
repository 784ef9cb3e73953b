/*
 * Receives JPush callbacks and turns the ones whose JSON extras carry a "type" into app actions.
 * Tag, alias and mobile-number operation results are only logged. A custom message of type 20
 * raises a local order notification through showOrderNotification and createChannel. When a
 * notification arrives, type 0 opens the call screen if its phone number matches MyApp.getUserTel,
 * type 1 clears notifications and posts MessageEvent1 on the default EventBus, and type 7 sets the
 * "mgs" flag in SharedPrefs. When a notification is opened, its type picks the activity to launch.
 */
package com.quaratia.accesscontrol.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.CallMode;
import com.quaratia.accesscontrol.mode.MessageEvent1;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MessageActivity;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.SharedPrefs;
import unnamed.Logger;
import unnamed.UiHelper;
import org.greenrobot.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    public static final String TAG = "MyJPushMessageReceiver";
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Operation results are only logged after the base class has handled them.
        super.onAliasOperatorResult(context, jPushMessage);
        Log.d(TAG, "onAliasOperatorResult: "+jPushMessage.toString());
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Log.d(TAG, "onCheckTagOperatorResult: "+jPushMessage.toString());
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.d(TAG, "onMessage123123: " + customMessage.toString());
        // 发送订单
        String extra = customMessage.extra;
        // Parse failures are printed and swallowed, so a custom message whose extra is not JSON
        // raises no notification.
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // optString returns "" for a missing key and turns a numeric 20 into the string "20".
            // Both the missing and numeric forms are therefore handled by the check below.
            String type = jsonObject.optString("type");
            if ("20".equals(type)) {
                // A missing orderid becomes an empty string, which is still passed on as the order
                // code.
                String orderId = jsonObject.optString("orderid");
                showOrderNotification(context, customMessage.message, orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Log.d(TAG, "onMobileNumberOperatorResult: "+jPushMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.d(TAG, "onNotifyMessageArrived: " + notificationMessage.toString());
        // Read once per callback. The number match below compares against this value, and
        // tel.equals(null) is false, so a null user number never matches.
        String userTel = MyApp.getUserTel( );
        CallMode callMode;
        String e = notificationMessage.notificationExtras;

        try {
            JSONObject jsonObject = new JSONObject(e);
            // optInt returns 0 when "type" is missing or not numeric, and turns a string like "7"
            // into 7. Extras without a usable type therefore fall into the call branch.
            int type = jsonObject.optInt("type");
            if (type == 0) {
                callMode = JsonUtils.fromJson(e, CallMode.class);
                // callid is trimmed only for logging. tel is trimmed so that, for example, " 123 "
                // from the push matches a stored "123". A missing tel stays null and skips the
                // launch.
                String callid = callMode.getCallid() == null ? "" : callMode.getCallid().trim();
                String tel = callMode.getTel() == null ? null : callMode.getTel().trim();
                Logger.log(TAG, callid);
                Logger.log(TAG, userTel);
                // Clears all of this app's notifications before the number check, so this happens
                // even when the call is for another number.
                JPushInterface.clearAllNotifications(MyApp.appContext);
                if (tel != null && tel.equals(userTel)) {
                    Intent intent = new Intent(context, VoiceChatViewActivity.class);
                    intent.putExtra("callMode", callMode);
                    // NEW_TASK is required to start an activity from a receiver's context.
                    // CLEAR_TOP brings a running call screen forward and finishes the activities
                    // above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            else if (type==1){
               JPushInterface.clearAllNotifications(MyApp.appContext);
                // Notifies whatever is registered on the default EventBus, then shows a toast. The
                // opened handler posts the same event but shows no toast.
                EventBus.getDefault( ).post(
                        new MessageEvent1( ));
                UiHelper.showToast(context,"通话已结束");
            } else if (type==7) {
                // 有新消息
                SharedPrefs.getInstance( ).putBoolean("mgs", true);
            }

        } catch (JSONException e1) {
            // A malformed extras string is printed and ignored, so nothing else runs for that
            // notification.
            e1.printStackTrace( );
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.d(TAG, "onNotifyMessageOpened: " + notificationMessage.toString());
        String userTel = MyApp.getUserTel( );
        CallMode callMode;
        String e = notificationMessage.notificationExtras;

        try {
            JSONObject jsonObject = new JSONObject(e);
            // Parsed the same way as on arrival, so a missing or non-numeric type reads 0 and
            // takes the call branch, never the final else.
            int type = jsonObject.optInt("type");
            if (type == 0) {
                // Repeats the arrival handling, so opening a call notification launches the call
                // screen under the same number match.
                callMode = JsonUtils.fromJson(e, CallMode.class);
                String callid = callMode.getCallid() == null ? "" : callMode.getCallid().trim();
                String tel = callMode.getTel() == null ? null : callMode.getTel().trim();
                Logger.log(TAG, callid);
                Logger.log(TAG, userTel);
                JPushInterface.clearAllNotifications(MyApp.appContext);
                if (tel != null && tel.equals(userTel)) {
                    Intent intent = new Intent(context, VoiceChatViewActivity.class);
                    intent.putExtra("callMode", callMode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }else if (type==1){
                JPushInterface.clearAllNotifications(MyApp.appContext);
                EventBus.getDefault( ).post(
                        new MessageEvent1( ));
            } else if (type==2) {
                // 首页
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (type==3) {
                // 消息
                Intent intent = new Intent(context, MessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (type == 7) {
                // 消息
                Intent intent = new Intent(context, MessageActivity.class);
                // Gives type 7 the same target as type 3.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if(type == 20) {
                // 订单详情
                String orderId = jsonObject.optString("orderid");
                // Builds the same intent, with the same fixed state value and order code extra, as
                // showOrderNotification. Opening a pushed type-20 notification and tapping the
                // local order notification therefore land on the same screen.
                Intent intent = new Intent(context, ShoppActivity.class);
                intent.putExtra("state",7);
                intent.putExtra("ordergoodscode", orderId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // 其他通知
                Intent intent = new Intent(context, MainActivity.class);
                // Every other nonzero type lands on MainActivity, the same screen as type 2.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (JSONException e1) {
            e1.printStackTrace( );
        }

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.d(TAG, "onTagOperatorResult: "+jPushMessage.toString());
    }

    /**
     * Builds and posts the local notification for a custom order message. content becomes its text
     * and orderId travels in the tap intent.
     */
    private void showOrderNotification(Context context, String content, String orderId) {
        String channelId = "sendOrder";
        // Channels exist only from API 26. Below that, NotificationCompat ignores the channel id
        // passed to the builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelName = "发送订单";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel with an id that already exists does not add a second one, so this
            // runs for every order without piling up channels.
            createChannel(context, channelId, channelName, importance);
        }

        Intent intent = new Intent(context, ShoppActivity.class);
        intent.putExtra("state", 7);
        intent.putExtra("ordergoodscode", orderId);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with the latest orderId. FLAG_IMMUTABLE is added from API 23, where it first
        // exists, and Android 12 targets must declare mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("脸家")
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launchers)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launchers))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // The fixed id 1 makes each new order notification replace the previous one instead of
        // stacking.
        manager.notify(1, notification);
    }


    /**
     * Called only behind the API 26 check in showOrderNotification. The annotation just silences
     * the lint warning.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registers the channel or updates an existing one. Later calls do not raise the
        // importance of a channel that already exists.
        manager.createNotificationChannel(channel);
    }
}
