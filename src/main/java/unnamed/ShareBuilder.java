/*
 * Builds and launches Umeng shares of a web page. Callers fill shareInfo through its chained with*
 * setters and set the activity. They then call showShareBoard to let the user pick from a fixed
 * board, or shareTo for a named platform. Both paths require a non-empty url, showing a toast
 * otherwise, and both turn shareInfo into a ShareWebPage through buildMedia. A share error opens
 * the market page for the target platform's package.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.quaratia.accesscontrol.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;

public class ShareBuilder {
    /**
     * The activity is used for the ShareAction, the toast text and image thumbnails, so it must be
     * set before showShareBoard or shareTo.
     */
    public Activity activity;
    /**
     * True opens the board full screen and false opens it half screen.
     */
    public boolean autoClose;
    /**
     * Only shareTo calls this; a share started from the board does not.
     */
    public ShareCallback callback;
    /**
     * One ShareInfo per builder. Its with* methods return this builder, so content and options
     * chain in one expression.
     */
    public ShareInfo shareInfo = new ShareInfo();
    /**
     * The board title is applied only when it is non-empty.
     */
    public String shareTitle;

    /**
     * Passes the board's platform choice back to the builder, reusing the ShareAction that opened
     * the board.
     */
    private class ShareBoardListener implements ShareBoardlistener {
        public final ShareAction shareAction;

        ShareBoardListener(ShareAction shareAction) {
            this.shareAction = shareAction;
        }

        // 分享面板中选中平台后，按平台取分享内容并分享
        @Override
        public void a(SharePlatform platform, ShareMedia shareMedia) {
            // Media is first built from the default shareInfo. It is replaced by media built from
            // getShareInfoFor's result whenever that result is non-null.
            ShareWebPage shareWebPage = ShareBuilder.this.buildMedia(ShareBuilder.this.shareInfo, ShareBuilder.this.activity);
            ShareInfo shareInfoForPlatform = ShareBuilder.this.getShareInfoFor(SharePlatforms.getPlatformName(shareMedia));
            if (shareInfoForPlatform != null) {
                shareWebPage = ShareBuilder.this.buildMedia(shareInfoForPlatform, ShareBuilder.this.activity);
            }
            // The chosen platform is set on the same action that opened the board, and each share
            // gets a new listener.
            this.shareAction.withMedia(shareWebPage).setPlatform(shareMedia).setCallback(new UmengShareListener(ShareBuilder.this.activity)).share();
        }
    }

    public interface ShareCallback {

        void onShare(String platformName);
    }

    private class UmengShareListener implements UMShareListener {
        /**
         * A weak reference keeps a pending share callback from holding a finished activity; get()
         * may then return null.
         */
        public WeakReference<Activity> activityRef;

        UmengShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(ShareMedia shareMedia) {
        }

        @Override
        public void onResult(ShareMedia shareMedia) {
        }

        @Override
        public void onError(ShareMedia shareMedia, Throwable th) {
            // On any share error, the market details page for the platform's package name is
            // opened.
            ShareBuilder.openAppStore((Context) this.activityRef.get(), SharePlatforms.getPackageName(shareMedia));
        }

        @Override
        public void onCancel(ShareMedia shareMedia) {
        }
    }

    /**
     * This is an inner, non-static class, so each instance belongs to a ShareBuilder and its with*
     * methods can return that builder.
     */
    public class ShareInfo {
        public String imageUrl;
        public String title;
        public String url;
        public String text;

        public String getImageUrl() {
            return this.imageUrl;
        }

        public void setImageUrl(String imageUrl2) {
            this.imageUrl = imageUrl2;
        }

        public String getUrl() {
            return this.url;
        }

        public void setTitle(String titleContent) {
            this.title = titleContent;
        }

        public String getText() {
            return this.text;
        }

        public void setText(String newContent) {
            this.text = newContent;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * The with* variants return the outer builder rather than this ShareInfo, unlike the void
         * setters.
         */
        public ShareBuilder withImageUrl(String imageUrl2) {
            this.imageUrl = imageUrl2;
            return ShareBuilder.this;
        }

        public ShareBuilder withText(String shareText) {
            this.text = shareText;
            return ShareBuilder.this;
        }

        public ShareBuilder withUrl(String url2) {
            this.url = url2;
            return ShareBuilder.this;
        }

        public void setUrl(String text2) {
            this.url = text2;
        }

        public ShareBuilder withTitle(String title2) {
            this.title = title2;
            return ShareBuilder.this;
        }
    }

    public static String getUrl(ShareInfo shareInfo) {
        return shareInfo.url;
    }

    public static String getText(ShareInfo shareInfo) {
        return shareInfo.text;
    }

    public static String getTitle(ShareInfo shareInfo) {
        return shareInfo.title;
    }

    public static String getImageUrl(ShareInfo shareInfo) {
        return shareInfo.imageUrl;
    }

    public static void openAppStore(Context context, String pkgName) {
        openMarketPage(context, pkgName);
    }

    public ShareInfo getShareInfo() {
        return this.shareInfo;
    }

    public ShareBuilder setShareTitle(String title) {
        this.shareTitle = title;
        return this;
    }

    /**
     * Returns the builder's own shareInfo for any platform name.
     */
    public ShareInfo getShareInfoFor(String str) {
        return this.shareInfo;
    }

    /**
     * Enables SDK debug mode and initialises the SDK with the given string and fixed remaining
     * arguments. It calls SharePlatforms.invokeCallbacks only after init.
     */
    public static void initUmeng(Context context, String str) {
        UmengSdk.setDebug(true);
        UmengSdk.init(context, str, "Umeng", 1, "");
        SharePlatforms.invokeCallbacks();
    }

    public ShareBuilder setActivity(@NonNull Activity activity2) {
        this.activity = activity2;
        return this;
    }

    public ShareBuilder setAutoClose(boolean isAutoClose) {
        this.autoClose = isAutoClose;
        return this;
    }

    public ShareBuilder setCallback(@NonNull ShareCallback shareCallback) {
        this.callback = shareCallback;
        return this;
    }

    /**
     * The callback is stored in SharePlatforms under the given name.
     */
    public static void registerCallback(String str, PlatformCallback platformCallback) {
        SharePlatforms.setCallback(str, platformCallback);
    }

    public void showShareBoard() {
        if (checkUrlNotEmpty()) {
            ShareAction shareAction = new ShareAction(this.activity);
            // The board lists five fixed targets. The board listener gets this same action, so
            // platform and media are set only after the user picks one.
            shareAction.setDisplayList(ShareMedia.WEIXIN, ShareMedia.WEIXIN_CIRCLE, ShareMedia.WEIXIN_FAVORITE, ShareMedia.QQ, ShareMedia.QZONE).setShareboardclickCallback(new ShareBoardListener(shareAction));
            openShareAction(this.autoClose, shareAction);
        }
    }

    public void shareTo(String platformName) {
        if (checkUrlNotEmpty()) {
            // Unlike the board, the platform is resolved from its name up front. The callback
            // below fires right after share() is called, not when the share finishes.
            new ShareAction(this.activity).setPlatform(SharePlatformBase.getPlatform(platformName)).withMedia(buildMedia(this.shareInfo, this.activity)).setCallback(new UmengShareListener(this.activity)).share();
            if (this.callback != null) {
                this.callback.onShare(platformName);
            }
        }
    }

    public void releaseShareApi(Activity context) {
        UMShareAPI.get(context).release();
    }

    public ShareWebPage buildMedia(ShareInfo shareInfo, Activity activity2) {
        // The url always becomes the page. Description, title and thumbnail are set only when
        // non-empty. For example, a shareInfo with only url and title gives a page with no
        // description or thumbnail.
        ShareWebPage web = new ShareWebPage(getUrl(shareInfo));
        if (!TextUtils.isEmpty(getText(shareInfo))) {
            web.setDescription(getText(shareInfo));
        }
        if (!TextUtils.isEmpty(getTitle(shareInfo))) {
            web.setTitle(getTitle(shareInfo));
        }
        if (!TextUtils.isEmpty(getImageUrl(shareInfo))) {
            web.setThumb(new ShareImage(activity2, getImageUrl(shareInfo)));
        }
        return web;
    }

    private void openShareAction(boolean isAutoClose, ShareAction shareAction) {
        ShareOptions options = new ShareOptions();
        if (!TextUtils.isEmpty(this.shareTitle)) {
            options.setTitle(this.shareTitle);
        }
        // The autoClose flag only chooses the board style here: full screen when true, half screen
        // when false.
        if (isAutoClose) {
            options.setDisplayStyle(ShareOptions.FULL_SCREEN);
        } else {
            options.setDisplayStyle(ShareOptions.HALF_SCREEN);
        }
        shareAction.open(options);
    }

    public static void openMarketPage(Context context, String name) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + name));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private boolean checkUrlNotEmpty() {
        if (!TextUtils.isEmpty(getUrl(this.shareInfo))) {
            return true;
        }
        // Duration 1 is Toast.LENGTH_LONG. The activity must be non-null here, because it supplies
        // both the toast context and the notice text.
        Toast.makeText(this.activity, this.activity.getString(R.string.empty_url_notice), 1).show();
        return false;
    }
}
