/*
 * Fills RealNameVerActivity from the real-name verification reply. On success it loads the face
 * image and stores sex, nickname, full name and id type on the activity before refreshing the
 * view. Each failure calls its own activity handler and then shows a fixed toast.
 */
package unnamed;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.GetRealNameVerProtocal;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RealNameVerCallback implements ResultCallback {
    public final RealNameVerActivity activity;

    public RealNameVerCallback(RealNameVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal result) {
        // The cast requires the request to have been made for GetRealNameVerProtocal; any other
        // result type throws ClassCastException here.
        GetRealNameVerProtocal protocal = (GetRealNameVerProtocal) result;
        // The URL is stored on the activity before Glide starts, and FaceImageTarget receives this
        // callback.
        this.activity.imageUrl = protocal.getUrlfaceimage();
        // Glide caches the image on disk and in memory and shows icon_default until the bitmap
        // arrives.
        Glide.with(this.activity).load(this.activity.imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false).placeholder(R.drawable.icon_default).into(new FaceImageTarget(this));
        RealNameVerActivity.setSex(this.activity, protocal.getSex());
        RealNameVerActivity.setNickname(this.activity, protocal.getNickname());
        RealNameVerActivity.setFullName(this.activity, protocal.getFullname());
        RealNameVerActivity.setIdType(this.activity, protocal.getIdtype());
        // Runs after all four setters, so the view is refreshed with every new value.
        RealNameVerActivity.updateView(this.activity);
    }

    @Override
    public void onNoNetwork() {
        // The activity's handler runs before the toast in each of the three failure paths.
        RealNameVerActivity.handleNoNetwork(activity);
        ToastUtil.show("\u6ca1\u6709\u7f51\u7edc");
    }

    @Override
    public void onParamError(String message) {
        RealNameVerActivity.handleParamError(activity);
        ToastUtil.show("\u53c2\u6570\u9519\u8bef");
    }

    @Override
    public void onRequestError() {
        RealNameVerActivity.handleRequestError(activity);
        ToastUtil.show("\u8bf7\u6c42\u9519\u8bef");
    }
}
