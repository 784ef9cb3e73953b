// Stand-in for android_extend (com.guo.android_extend), written from its callers in this app: a
// horizontal list that shows its ListAdapter's views side by side and scrolls them with the finger
// or a fling. Its data observer is the app's unnamed.ListDataObserver, which calls the static
// accessors below by the names the app uses (a, b, p, c).
package com.guo.android_extend.widget.effective;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.ListDataObserver;

public class HCSListView extends AdapterView<ListAdapter> {

    /** What happened to the adapter's data since the last layout. */
    public enum c { MODE_DATA_CHANGEED, MODE_DATA_INVILID }

    /** Scrolls the list; its final x is where a fling or a reset ends. */
    public final Scroller p;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new ListDataObserver(this);
    private ListAdapter adapter;
    private c mode;
    private int currentX;
    private int nextX;

    public HCSListView(Context context) {
        this(context, null);
    }

    public HCSListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                p.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                nextX += (int) dx;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                p.fling(nextX, 0, (int) -vx, 0, 0, maxX(), 0, 0);
                requestLayout();
                return true;
            }
        });
    }

    public static void a(HCSListView view, c mode) {
        view.mode = mode;
    }

    /** Sets where the next layout scrolls to. */
    public static void a(HCSListView view, int x) {
        view.nextX = x;
    }

    public static int a(HCSListView view) {
        return view.nextX;
    }

    /** Sets the scroll position the list is laid out at now. */
    public static void b(HCSListView view, int x) {
        view.currentX = x;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        mode = c.MODE_DATA_INVILID;
        p.forceFinished(true);
        currentX = nextX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private int maxX() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return Math.max(0, width - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (mode != null || getChildCount() != adapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, lp, true);
                child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            }
            mode = null;
        }
        if (p.computeScrollOffset()) {
            nextX = p.getCurrX();
        }
        nextX = Math.max(0, Math.min(maxX(), nextX));
        currentX = nextX;
        int x = -currentX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (!p.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
