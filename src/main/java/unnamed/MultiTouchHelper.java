/*
 * Extends TouchGestureDetector so that movement follows a single active pointer during
 * multi-touch. onTouchEvent updates the active pointer id from each event, looks up that pointer's
 * current index, and then delegates to the base detector.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class MultiTouchHelper extends TouchGestureDetector {
	
	public static final int INVALID_POINTER_ID = -1;
	public int mActivePointerId = INVALID_POINTER_ID;
	public int mActivePointerIndex = 0;
	
	
	public MultiTouchHelper(Context context) {
		super(context);
	}
	@Override
	public float getActiveX(MotionEvent ev) {
		try {
			// findPointerIndex returns -1 when the active id is absent, and getX then throws; the
			// catch falls back to the first pointer's X.
			return ev.getX(mActivePointerIndex);
		} catch (Exception e) {
		}
		return ev.getX();
	}

	@Override
	public float getActiveY(MotionEvent ev) {
		try {
			return ev.getY(mActivePointerIndex);
		} catch (Exception e) {
		}
		return ev.getY();
	};
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
			switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:{
					mActivePointerId = ev.getPointerId(0);
					break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:{
					mActivePointerId = INVALID_POINTER_ID;
					break;
			}
			case MotionEvent.ACTION_POINTER_UP:{
					final int pointerIndex = PointerCompat.getPointerIndex(ev.getAction());
					final int pointerId = ev.getPointerId(pointerIndex);
					if (pointerId == mActivePointerId) {
							// The active pointer went up: switch to the other one
							final int newPointerIndex = pointerIndex == 0?1:0;
							mActivePointerId = ev.getPointerId(newPointerIndex);
							lastTouchX = ev.getX(newPointerIndex);
							lastTouchY = ev.getY(newPointerIndex);
					}
					break;
			}
			}
			// Pointer indexes can shift between events, so the index is looked up again from the
			// stable id on every event.
			mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);
			return super.onTouchEvent(ev);
	}
}
