/*
 * Fills MyFragment's profile header from the real-name verification response. The response is
 * stored on the fragment first. On result code 0, the avatar is loaded from its head image URL and
 * a name is shown; otherwise the default portrait is set. The loading indicator is hidden on every
 * path, and each error path also shows a toast.
 */
package unnamed;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.GetRealNameVerProtocal;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MyFragmentCallback implements ResultCallback {
    public final MyFragment fragment;

    public MyFragmentCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onSuccess(GsonBaseProtocal data) {
        // Stored before any check, so the later reads all go through the fragment's copy.
        MyFragment.setRealNameProtocol(this.fragment, (GetRealNameVerProtocal) data);
        if (MyFragment.getRealNameProtocol(this.fragment).getResCode() == 0) {
            // An empty URL falls back to the bundled portrait instead of asking Glide to load it.
            if (!MyFragment.getRealNameProtocol(this.fragment).getHeadImgUrl().equals("")) {
                Glide.with(this.fragment.getActivity()).load(MyFragment.getRealNameProtocol(this.fragment).getHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.nor_portrait).into(this.fragment.myDefault);
            } else {
                this.fragment.myDefault.setImageResource(R.drawable.nor_portrait);
            }
            // A non-empty nickname wins; otherwise the full name is shown, even if it is empty
            // too.
            if (!MyFragment.getRealNameProtocol(this.fragment).getNickname().equals("")) {
                this.fragment.myName.setText(MyFragment.getRealNameProtocol(this.fragment).getNickname());
            } else {
                this.fragment.myName.setText(MyFragment.getRealNameProtocol(this.fragment).getFullname());
            }
        } else {
            // A nonzero code only resets the portrait and leaves the name text as it was.
            this.fragment.myDefault.setImageResource(R.drawable.nor_portrait);
        }
        MyFragment.hideBaseLoadingB(this.fragment);
    }

    @Override
    public void onParamError(String msg) {
        MyFragment.hideBaseLoadingJ(this.fragment);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        MyFragment.hideBaseLoadingK(this.fragment);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        MyFragment.hideBaseLoadingL(this.fragment);
        ToastUtil.show("请求错误");
    }
}
