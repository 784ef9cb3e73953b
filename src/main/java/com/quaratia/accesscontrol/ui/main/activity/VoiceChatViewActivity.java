/*
 * Runs the screen for an incoming door call. On creation it reads the call data from the launching
 * intent, wakes the screen, lifts the keyguard, loops a ringtone and starts a ring countdown.
 * Answer, refuse, cancel and timeout all go through sendCallType, which posts a type code to the
 * server. When the reply succeeds, answering joins an RTC channel and starts the call clock, and
 * the other types tear the call down. The countdown is a one-second TimerTask that re-arms itself
 * while it is still the current mTimerTask; on expiry it hands off to the main-thread handler. A
 * separate 400-second timer closes the screen as a fallback, and onDestroy releases the engine,
 * player, timers, wake lock and keyguard lock.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.CallMode;
import com.quaratia.accesscontrol.mode.MessageEvent1;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.HttpUtils;
import unnamed.IJsonCallback;
import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import org.greenrobot.eventbus.Subscribe;

/**
 * 门禁呼叫的语音对讲界面：响铃、接听、拒接和开门。
 */

public class VoiceChatViewActivity extends Activity{

    /**
     * Log tag for permission and engine messages.
     */
    public static final String TAG = VoiceChatViewActivity.class.getSimpleName();

    /**
     * Matched in onRequestPermissionsResult to find the audio permission reply.
     */
    public static final int REQUEST_RECORD_AUDIO = 22;

    /**
     * Tag for call-type requests and for the channel-join log line.
     */
    public static final String CLASS_NAME = "VoiceChatViewActivity";
    /**
     * Set at the end of onCreate and cleared in onDestroy only if it still points to the activity
     * being destroyed, so an older instance cannot clear a newer one.
     */
    public static  VoiceChatViewActivity instance;
    @BindView(R.id.call_icon)
    public RoundedImageView callIcon;
    @BindView(R.id.call_date)
    public Chronometer callDate;
    @BindView(R.id.call_text)
    public TextView callText;
    @BindView(R.id.call_open)
    public ImageView callOpen;
    @BindView(R.id.call_answer)
    public ImageView callAnswer;
    @BindView(R.id.call_refuse)
    public ImageView callRefuse;
    @BindView(R.id.call_ll)
    public LinearLayout callLl;
    @BindView(R.id.call_text_buildingname)
    public TextView callTextBuildingname;
    //呼叫
    public RtcEngine rtcEngine;
    /**
     * Created by startPlaying and released only through stopPlaying, which checks playing first.
     */
    public MediaPlayer mediaPlayer = null; //音乐播放
    /**
     * Acquired without a timeout in wakeLock(); onDestroy releases it only if it is still held.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Stored only when the keyguard was actually disabled, so onDestroy re-enables only what this
     * screen turned off.
     */
    private KeyguardManager.KeyguardLock keyguardLock;
    /**
     * First half of the RTC channel name built in joinChannel.
     */
    public String callId;
    /**
     * The 400-second fallback task; onDestroy cancels it so it cannot run after the screen is
     * gone.
     */
    public TimerTask timeoutTask;
    /**
     * Ring seconds left, set to 30 in wakeLock(). Each tick decrements it, so the 31st tick takes
     * it to -1 and triggers expiry about 31 s after ringing starts.
     */
    public int seconds = 0;
    /**
     * A new Timer is made on every tick; cancelTimer cancels only the latest one.
     */
    public Timer mTimer = null;
    /**
     * The tick that is allowed to re-arm the countdown; setting it to null or replacing it ends
     * the current chain at its next tick.
     */
    public TimerTask mTimerTask = null;
    /**
     * Only mute changes are handled; they are forwarded to the private method, whose dialog goes
     * through runOnUiThread.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            VoiceChatViewActivity.this.onUserMuteAudio(uid,muted);
        }
    };

    /**
     * Guards stopPlaying so the player is stopped and released at most once per startPlaying.
     */
    public boolean playing = false;//是否再播放声音
    /**
     * Sent as "code" in both requests and used as the second half of the channel name; stays empty
     * if the intent has no call data.
     */
    public String callCode = "";
    /**
     * Starts true; any sendCallType sets it false, so the 400-second task then finishes without
     * reporting a cancel.
     */
    public boolean TimeOut = true;
    /**
     * Created on the main thread, so expiry UI work posted here from the countdown thread runs on
     * the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1, posted by the countdown at expiry, is handled; it is treated as a
            // cancel.
            switch (msg.what){
                case 1:
                    stopPlaying();
                    cancelTimer();
                    sendCallType("1");
                    finish();
                    startActivity(new Intent(VoiceChatViewActivity.this, MainActivity.class));
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        try {
            // Null when audio permission has not been granted yet or the channel was already left.
            if (rtcEngine != null) {
                leaveChannel();
                rtcEngine = null;
            }
        } catch (Exception e) {
        }
        stopPlaying();
        cancelTimer();
        sendCallType("1");
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // Views must be bound before readCallIntent, which writes the caller text and image.
        ButterKnife.bind(this);
        // If permission is already granted the engine is created now; otherwise it is created
        // after the user grants the request.
        if (checkAndRequestPermission(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO))
            onAudioPermissionGranted();
        // The sticky subscription means a MessageEvent1 posted before this point is delivered
        // right away and closes the screen.
        EventBus.getDefault().register(this);
        readCallIntent();
        // Runs on the Timer's own background thread, not the main thread.
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // TimeOut still true means no call type was sent yet, so a cancel ("1") is
                // reported before closing.
                if (TimeOut) {
                    stopPlaying();
                    cancelTimer();
                    sendCallType("1");
                    finish();
                } else {
                    finish();
                }
            }
        };
        //超时
        Timer timer = new Timer();//实例化Timer类
        // 400000 ms is 400 s after creation. The Timer itself is not kept, so this task can be
        // stopped only through timeoutTask.cancel().
        timer.schedule(timeoutTask, 400000L);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, which are the ones from
        // sendPushNotification.
        HttpUtils.getInstance().cancelTag(this);
        if (rtcEngine != null) {
            leaveChannel();
            rtcEngine = null;
        }
        stopPlaying();
        cancelTimer();
        if (timeoutTask != null)
            timeoutTask.cancel();
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
        // Only the current instance destroys the shared RtcEngine, so a stale instance dying later
        // leaves the newer call's engine alone.
        if (instance == this) {
            instance = null;
            RtcEngine.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent1 message) {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + (grantResults.length > 0 ? grantResults[0] : "") + " " + requestCode);

        switch (requestCode) {
            case REQUEST_RECORD_AUDIO: {
                // An empty result array, as when the request is interrupted, counts as a denial: a
                // message is shown and the screen closes.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onAudioPermissionGranted();
                } else {
                    showMessage("No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                }
            }

        }
    }


    @OnClick({R.id.call_open, R.id.call_answer, R.id.call_refuse, R.id.call_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_open:
                // callAnswer is hidden only after a successful answer, so opening the door sends
                // style "1" while ringing and "2" during the call.
                if (callAnswer.getVisibility() != View.VISIBLE) {
                    sendPushNotification("2");
                } else {
                    sendPushNotification("1");
                }
                break;
            case R.id.call_answer:
                // Only sends the request; the channel join, ring stop and clock start happen in
                // the reply callback after success.
                sendCallType("0");
                break;
            case R.id.call_refuse:
                // Sends "1" while still ringing and "2" once answered.
                if (callAnswer.getVisibility() != View.VISIBLE) {
                    sendCallType("2");
                } else {
                    sendCallType("1");
                }
                // Finishes right away, so the reply callback sees isFinishing() and skips its own
                // handling.
                stopPlaying();
                finish();
                startActivity(new Intent(this, MainActivity.class));
                cancelTimer();
                break;
        }
    }

    private void onAudioPermissionGranted() {
        initRtcEngine();
    }


    /**
     * Reads caller data from a CallMode parcelable extra or, failing that, from push JSON. The
     * screen shows "building  device" with two spaces and loads the caller image.
     */
    private void readCallIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            //获取屏幕管理器
            wakeLock();
            CallMode extra = intent.getParcelableExtra("callMode");
            if (extra != null) {
                callCode = extra.getCode();
                callId = extra.getCallid();
                String buildingName = extra.getBuildingname();
                String deviceName = extra.getDevicename();
                callTextBuildingname.setText(buildingName + "  " + deviceName);
                Glide.with(this).load(extra.getUrl()).into(callIcon);
            } else {
                //从推送消息的附加数据中读取呼叫信息
                Bundle bundle = intent.getExtras();
                // With no bundle or no JMessageExtra it returns here, still ringing, with callCode
                // and callId unset.
                String jmessageExtra = bundle == null ? null : bundle.getString("JMessageExtra");
                if (jmessageExtra == null) return;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(jmessageExtra);
                    // The call fields are a JSON string nested under n_extras, which Gson maps
                    // onto CallMode.
                    String nExtras = obj.optString("n_extras");
                    Gson gson = new Gson();
                    CallMode extra1 = gson.fromJson(nExtras, CallMode.class);
                    callCode = extra1.getCode();
                    callId = extra1.getCallid();
                    String buildingName = extra1.getBuildingname();
                    String deviceName = extra1.getDevicename();
                    callTextBuildingname.setText(buildingName + "  " + deviceName);
                    Glide.with(this).load(extra1.getUrl()).into(callIcon);

                } catch (JSONException e) {
                    // A parse failure is only logged; the screen keeps ringing with empty call
                    // data.
                    e.printStackTrace();
                }

            }
        } else {
            //没有Intent时回到主界面
            startActivity(new Intent(this, MainActivity.class));
        }
    }


    @SuppressLint("InvalidWakeLockTag")
    private void wakeLock() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "target");
        wakeLock.acquire();
        //设置开启手机屏幕，禁用显示键盘锁定
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        //得到键盘锁管理器对象
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("kale");
        //参数是LogCat里用的Tag
        if (km.inKeyguardRestrictedInputMode()) {
            // Disabled only when the keyguard is showing; the lock is kept so onDestroy can
            // re-enable it.
            kl.disableKeyguard();
            keyguardLock = kl;
        }
        //引入我们的音乐播放器
        startPlaying();
        seconds = 30;
        startTimer();
    }

    private void initRtcEngine() {
        try {
            // The engine reports to rtcEventHandler; a creation failure is rethrown as a
            // RuntimeException, which crashes the screen.
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Returns true only if the permission is already held. Otherwise it starts the system request
     * and returns false, and the answer arrives in onRequestPermissionsResult with requestCode.
     */
    public boolean checkAndRequestPermission(String permission, int requestCode) {
        Log.i(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }

        return true;
    }

    private void leaveChannel() {
        if (rtcEngine != null)
            rtcEngine.leaveChannel();
    }

    public final void showMessage(String message) {
        // Routed through runOnUiThread so HTTP and RTC callbacks can call it from any thread.
        runOnUiThread(() ->
                new AlertDialog.Builder(VoiceChatViewActivity.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton(R.string.return_btn,
                                (dialog, which) -> dialog.dismiss()
                        ).create().show());
    }

    //开启播放音乐
    private void startPlaying() {
        mediaPlayer = MediaPlayer.create(this, R.raw.xxx);
        // Loops until stopPlaying stops and releases it.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        playing = true;
    }

    //启动间隔
    private synchronized void startTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                seconds--;
                // Expiry cannot touch UI from the timer thread, so it posts message 1 to the
                // main-thread handler.
                if (seconds < 0) {
                    //倒计时结束，按取消处理
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    synchronized (VoiceChatViewActivity.this) {
                        // The chain re-arms only if cancelTimer has not cleared mTimerTask and no
                        // newer chain has replaced it.
                        if (mTimerTask == this)
                            startTimer();
                    }
                }
            }
        };
        mTimer.schedule(mTimerTask, 1000);
    }

    //结束播放
    private void stopPlaying() {
        if (playing) {
            mediaPlayer.stop();
            mediaPlayer.release();
            playing = false;
        }
    }

    private synchronized void cancelTimer() {
        // Clearing mTimerTask under the same lock is what stops a tick that is already running
        // from re-arming.
        if (mTimer != null)
            mTimer.cancel();
        mTimerTask = null;
    }

    /**
     * Posts the call code and type: "0" accept, "1" cancel, "2" hang up. It acts on the reply only
     * when ResCode is 0.
     */
    private void sendCallType(String stleye) {
        // Cleared first so the 400-second fallback will not report a second cancel.
        TimeOut = false;
        //0接通，1取消，2拒绝
        if (stleye.equals("1")) {
            TimeOut = false;//主动取消
        }
        HttpUtils.post().url("http://api.doorbell.example:8068/api/Device/CallClass")
                .addParams("code", callCode)
                .addParams("type", stleye)
                .tag(CLASS_NAME)
                .build().execute(new IJsonCallback() {
            @Override
            public void json(JSONObject data, Exception e) {
                // Replies that arrive after the screen started closing are ignored, for example
                // after refuse or hangUp.
                if (VoiceChatViewActivity.this.isFinishing()) return;
                // A null reply, as on a network failure, is silently ignored.
                if (data != null) {
                    int resCode = data.optInt("ResCode");
                    String resMsg = data.optString("ResMsg");
                    if (resCode == 0) {
                        if (stleye.equals("0"))//接受成功
                        {
                            // Joins the channel "callId:callCode".
                            joinChannel(callId, callCode);
                            //取消声音播放
                            stopPlaying();
                            // In the call now: the ring countdown stops and the call time runs.
                            cancelTimer();
                            // Hiding the answer button marks the call as answered; onViewClicked
                            // and hangUp branch on it.
                            callAnswer.setVisibility(View.GONE);
                            // The chronometer counts call time from this moment.
                            callDate.setBase(SystemClock.elapsedRealtime());
                            callDate.start();
                        } else if (stleye.equals("2")) {//主动挂断
                            stopPlaying();
                            VoiceChatViewActivity.this.finish();
                            cancelTimer();
                        } else if (stleye.equals("1")) {
                            leaveChannel();
                            rtcEngine = null;
                            stopPlaying();
                            VoiceChatViewActivity.this.finish();
                            cancelTimer();
                        }
                    } else {
                        showMessage(resMsg);
                    }
                }
            }
        });

    }

    private void joinChannel(String channel, String username) {
        // For example, callId "A1" and callCode "B2" give the channel "A1:B2".
        String callname = channel + ":" + username;
        // Joins with a null token and uid 0; the returned status code is only logged.
        int ret = rtcEngine.joinChannel(null, callname, "Extra Optional Data", 0);
        LogUtil.log(CLASS_NAME, "userCode=" + ret);
    }


    private void onUserOffline(int uid, int reason) {
        // Masking with 0xFFFFFFFFL prints the uid as unsigned, so -1 shows as 4294967295.
        showMessage(String.format(Locale.US, "user %d left %d", (uid & 0xFFFFFFFFL), reason));
    }

    private void onUserMuteAudio(int uid, boolean muted) {
        showMessage(String.format(Locale.US, "user %d muted or unmuted %b", (uid & 0xFFFFFFFFL), muted));
    }

    //主动挂断的处理
    public void hangUp() {
        // Same branching as refuse: "1" while ringing, "2" once answered. Unlike refuse, it does
        // not open MainActivity.
        if (callAnswer.getVisibility() != View.VISIBLE) {
            sendCallType("2");
        } else {
            sendCallType("1");
        }
        stopPlaying();
        finish();
        cancelTimer();
    }

    private void sendPushNotification(String stleye) {
        // Posts the call code, household id and style; a success reply is silent, and a non-zero
        // ResCode shows ResMsg.
        String url = "http://api.doorbell.example:8068/api/HomeDoor/SendPush";
        HttpUtils.post()
                .url(url)
                .addParams("code", callCode)
                .addParams("householdid", MyApp.getHouseholdId())
                .addParams("style", stleye)
                .tag(VoiceChatViewActivity.this).build()
                .execute(new IJsonCallback() {
                    @Override
                    public void json(JSONObject obj, Exception e) {
                        if (obj != null) {
                            int resCode = obj.optInt("ResCode");
                            String resMsg = obj.optString("ResMsg");
                            if (resCode != 0) {
                                showMessage(resMsg);
                            }
                        }
                    }
                });
    }
    // Accessors for the call's helper classes (VoiceChatHandler, VoiceChatTimerTask, VoiceChatCallback).
    public static void stopRingtoneOf(VoiceChatViewActivity activity) {
        activity.stopPlaying();
    }

    public static void cancelCountdownOf(VoiceChatViewActivity activity) {
        activity.cancelTimer();
    }

    /**
     * Starts a new tick chain. A chain already running stops re-arming, but its pending tick still
     * decrements seconds once.
     */
    public static void startCountdownOf(VoiceChatViewActivity activity) {
        activity.startTimer();
    }

    public static void sendCallTypeOf(VoiceChatViewActivity activity, String type) {
        activity.sendCallType(type);
    }

    public static void leaveChannelOf(VoiceChatViewActivity activity) {
        activity.leaveChannel();
    }

    public static RtcEngine getRtcEngine(VoiceChatViewActivity activity) {
        return activity.rtcEngine;
    }

    public static void setRtcEngine(VoiceChatViewActivity activity, RtcEngine rtcEngine) {
        activity.rtcEngine = rtcEngine;
    }

    public static void decrementRemainingSeconds(VoiceChatViewActivity activity) {
        activity.seconds--;
    }

    public static int getRemainingSeconds(VoiceChatViewActivity activity) {
        return activity.seconds;
    }

    public static Handler getHandler(VoiceChatViewActivity activity) {
        return activity.handler;
    }

    public static void forwardUserMuteAudio(VoiceChatViewActivity activity, int uid, boolean muted) {
        activity.onUserMuteAudio(uid, muted);
    }
}
