package unnamed;

import com.quaratia.accesscontrol.adapter.GoodsGroupAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of Shop/AddShopCart: the server's message is shown, whether the goods went into the cart or not.
 */
public class AddCartCallback extends ResponseCallback {
    public final GoodsGroupAdapter adapter;

    public AddCartCallback(GoodsGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("加入购物车失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        try {
            JSONObject object = new JSONObject(response);
            ToastUtil.show(object.optString("ResMsg"));
        } catch (JSONException e) {
            ToastUtil.show("加入购物车失败");
        }
    }
}
