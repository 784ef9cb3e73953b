/*
 * Handles the HTTP reply to a comment delete request. A ResCode of 0 removes the comment at the
 * holder's stored position from the adapter's list and refreshes the list. A transport failure, a
 * non-zero code or JSON that cannot be parsed shows a failure toast instead.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteResponseHandler extends ResponseCallback {
    public final CommentDeleteListener holder;

    public DeleteResponseHandler(CommentDeleteListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, Exception ex) {
        Logger.logException("adapter", ex);
        ToastUtil.show("删除失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("adapter", response);
        try {
            JSONObject json = new JSONObject(response);
            int resCode = json.getInt("ResCode");
            if (resCode == 0) {
                ToastUtil.show("删除成功");
                // The position was captured in the holder before the request. notifyDataSetChanged
                // must follow the removal so the list redraws from the shortened data.
                holder.adapter.comments.remove(holder.position);
                holder.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show("删除失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("删除失败");
        }
    }
}
