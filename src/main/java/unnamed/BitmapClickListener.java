package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.FeedbackAdapter;

/**
 * A tap on a chosen feedback picture takes it out of the list again.
 */
public class BitmapClickListener implements View.OnClickListener {
    public final FeedbackAdapter adapter;
    public final int position;

    public BitmapClickListener(FeedbackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeedbackAdapter.getBitmaps(adapter).remove(position);
        if (adapter.paths != null && position < adapter.paths.size()) adapter.paths.remove(position);
        adapter.notifyDataSetChanged();
    }
}
