/*
 * Receives the result of MyFragment's permission request. When permission is granted, it launches
 * the system image picker, whose answer returns under MyFragment.REQUEST_PICK_IMAGE. Otherwise the
 * user is told to turn the permissions on.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

/**
 * Once storage and camera may be used, the avatar is chosen from the gallery.
 */
public class PermissionCallback implements Observer2<Boolean> {
    public final MyFragment fragment;

    public PermissionCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // ACTION_PICK on the external images collection, limited to image MIME types; the
            // chosen image returns through the fragment's onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, MyFragment.REQUEST_PICK_IMAGE);
        } else {
            ToastUtil.show("请开启权限");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
