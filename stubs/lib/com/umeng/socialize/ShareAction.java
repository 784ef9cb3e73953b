// Stand-in for Umeng share (com.umeng.socialize), written from its callers in this app. share() hands
// the text, or the web page's title, description and link, to the platform's app as an Android
// ACTION_SEND; when that app is not installed, the listener gets onError, as with the real service.
// open() shows the share board as a list dialog of the display list.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.umeng.socialize.utils.ShareBoardlistener;

import unnamed.ShareMedia;
import unnamed.ShareOptions;
import unnamed.SharePlatform;
import unnamed.ShareWebPage;

public class ShareAction {
    private final Activity activity;
    private ShareMedia platform;
    private String text;
    private ShareWebPage media;
    private UMShareListener listener;
    private ShareMedia[] displayList = ShareMedia.values();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(ShareMedia platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(ShareWebPage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(ShareMedia... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    private String content() {
        StringBuilder sb = new StringBuilder();
        if (media != null) {
            for (String part : new String[]{media.title, media.description, media.url}) {
                if (!TextUtils.isEmpty(part)) {
                    sb.append(sb.length() > 0 ? "\n" : "").append(part);
                }
            }
        }
        if (!TextUtils.isEmpty(text)) {
            sb.insert(0, sb.length() > 0 ? text + "\n" : text);
        }
        return sb.toString();
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content());
        if (media != null && media.title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, media.title);
        }
        if (platform != null) {
            send.setPackage(platform.packageName);
        }
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onError(platform, new Throwable("no app to share to " + platform));
            }
            return;
        }
        activity.startActivity(platform != null ? send : Intent.createChooser(send, null));
        // onResult follows as soon as the target app is started, without word on whether the share
        // went through, while the real service reports it when the platform answers.
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    public void open(final ShareOptions options) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].showWord;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(options.title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (boardListener != null) {
                            boardListener.a(new SharePlatform(displayList[which]), displayList[which]);
                        }
                    }
                })
                .create();
        dialog.show();
        if (options.displayStyle == ShareOptions.FULL_SCREEN && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
