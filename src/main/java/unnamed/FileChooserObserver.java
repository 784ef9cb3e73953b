/*
 * Acts on the outcome of a permission request made for a web page's file upload. When permission
 * is granted it opens a file picker from the activity held by the AlbumClickListener; when it is
 * denied it shows a toast asking the user to enable the permission. Completion, error and
 * subscription events are ignored.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class FileChooserObserver implements Observer2<Boolean> {
    public final AlbumClickListener params;

    public FileChooserObserver(AlbumClickListener params) {
        this.params = params;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            // 已授权
            if (params.chooserType == 0) {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                params.activity.startActivityForResult(Intent.createChooser(i, "File Browser"), 101);
            } else {
                try {
                    Intent intent = params.fileChooserParams.createIntent();
                    params.activity.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the intent, so the activity's pending upload callback is
                    // set to null.
                    ShoppActivity.setUploadMessageAboveL(params.activity, (ValueCallback) null);
                }
            }
        } else {
            ToastUtil.show("请开启权限");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
