/*
 * Records where each gesture starts and, while it moves, decides once per gesture whether it is
 * horizontal. After that it stops intercepting until the next ACTION_DOWN. All other events go
 * through SwipeRefreshLayout's own interception.
 */
package com.quaratia.accesscontrol.wigdet;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags (a banner, a sideways list) to its
 * children and takes only vertical pulls.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The device's minimum travel, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts undecided.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, the rest of it stays with the child, even
                // if it later turns vertical.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // Horizontal once the sideways travel passes the slop and exceeds the vertical
                // travel: with a slop of 16, dx 30 and dy 10 is left to the child, while dx 30 and
                // dy 40 is not.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
