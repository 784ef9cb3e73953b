/*
 * Keeps an HCSListView in step with its adapter's data. Each callback hands the view a mode
 * constant while holding the view's monitor, then calls invalidate and requestLayout so the view
 * redraws and measures again. On invalidation it also passes the final X of the view's p field
 * through the view's static helpers.
 */
package unnamed;

import android.database.DataSetObserver;

import com.guo.android_extend.widget.effective.HCSListView;

public class ListDataObserver extends DataSetObserver {
	public final HCSListView listView;

	public ListDataObserver(HCSListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		synchronized (listView) {
			HCSListView.a(listView, HCSListView.c.MODE_DATA_CHANGEED);
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		synchronized (listView) {
			HCSListView.a(listView, HCSListView.c.MODE_DATA_INVILID);
		}
		HCSListView.a(listView, (listView.p.getFinalX()));
		HCSListView.b(listView, HCSListView.a(listView));
		listView.invalidate();
		listView.requestLayout();
	}
}
