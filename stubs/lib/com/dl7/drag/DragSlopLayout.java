// Stand-in for DragSlopLayout (com.dl7.drag), written from its callers in this app: a FrameLayout
// whose last child, once dragging is switched on with a(true), follows vertical drags of the finger
// between its place and out of sight below, and settles at the nearer end when released.
package com.dl7.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragSlopLayout extends FrameLayout {
    private final int touchSlop;
    private boolean dragEnabled;
    private int animatorMode;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public DragSlopLayout(Context context) {
        this(context, null);
    }

    public DragSlopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Switches dragging of the drag view (the last child) on or off. */
    public void a(boolean enable) {
        dragEnabled = enable;
    }

    /** The mode of the drag view's show and hide animations; kept for its callers. */
    public void setAnimatorMode(int mode) {
        animatorMode = mode;
    }

    private View dragView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drag = dragView();
        if (!dragEnabled || drag == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            startTranslation = drag.getTranslationY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop
                && ev.getY() >= drag.getTop() + drag.getTranslationY() - touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drag = dragView();
        if (!dragEnabled || drag == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                startTranslation = drag.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + ev.getY() - downY;
                drag.setTranslationY(Math.max(0, Math.min(drag.getHeight(), t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float end = drag.getTranslationY() > drag.getHeight() / 2f ? drag.getHeight() : 0;
                drag.animate().translationY(end).start();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
