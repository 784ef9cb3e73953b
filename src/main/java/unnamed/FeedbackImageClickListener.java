/*
 * Click listener for adding feedback images: it shows a toast once the adapter holds five bitmaps,
 * and otherwise asks the adapter to pick one.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.FeedbackAdapter;

public class FeedbackImageClickListener implements View.OnClickListener {
    public final FeedbackAdapter adapter;

    public FeedbackImageClickListener(FeedbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The >= 5 check means a sixth image is never requested.
        if (FeedbackAdapter.getBitmaps(adapter).size() >= 5) {
            ToastUtil.show("最多只能选5张");
        } else {
            adapter.pickImage();
        }
    }
}
