package unnamed;

import android.Manifest;
import android.view.View;
import android.webkit.WebChromeClient;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

/**
 * "Album" in the mall's picture sheet: asks for storage access, then FileChooserObserver opens the
 * chooser of the given type (0 the legacy one, 1 the one the page's params describe).
 */
public class AlbumClickListener implements View.OnClickListener {
    public final ShoppActivity activity;
    public final int chooserType;
    public final WebChromeClient.FileChooserParams fileChooserParams;

    public AlbumClickListener(ShoppActivity activity, int chooserType, WebChromeClient.FileChooserParams fileChooserParams) {
        this.activity = activity;
        this.chooserType = chooserType;
        this.fileChooserParams = fileChooserParams;
    }

    @Override
    public void onClick(View v) {
        ShoppActivity.getShareHelper(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new FileChooserObserver(this));
    }
}
