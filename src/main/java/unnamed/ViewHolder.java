package unnamed;

import android.view.View;

/**
 * One row of a BaseItemAdapter: makes its view once, then is handed each item that the row shows.
 */
public abstract class ViewHolder<T> {
    public View itemView;

    public abstract View createView();

    public abstract void onSuccess(T data);
}
