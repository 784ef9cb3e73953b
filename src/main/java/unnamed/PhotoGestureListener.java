/*
 * Adds double-tap zoom cycling and tap routing to a PhotoViewAttacher. A double tap steps the
 * scale from below medium to medium, from medium up to maximum, and otherwise back to minimum,
 * animated around the tap point. A confirmed single tap inside the displayed image is reported as
 * fractions of the image rectangle. Otherwise it goes to the view tap listener, if one is set.
 */
package unnamed;

import uk.co.senab.photoview.PhotoViewAttacher;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoGestureListener implements GestureDetector.OnDoubleTapListener {
    /**
     * May be null; both tap handlers then return false without acting.
     */
    public PhotoViewAttacher attacher;

    public PhotoGestureListener(PhotoViewAttacher attacher) {
        this.setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        //双击切换缩放比例
        if(attacher == null){
            return  false;
        }
        // An ArrayIndexOutOfBoundsException from the attacher calls is swallowed, and the double
        // tap is still reported as handled.
        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // For example, with min 1, medium 1.75 and max 3: a scale of 1.2 goes to 1.75, a scale
            // of 2 goes to 3, and a scale of 3 goes back to 1.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        }catch (ArrayIndexOutOfBoundsException e) {
            
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        // Does not consume the events within a double tap.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if(attacher == null){
            return false;
        }

        ImageView imageView = attacher.getImageView();

        if (null != attacher.getOnPhotoTapListener()) {
            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // 检查是否在 Photo 中单击.
                if (displayRect.contains(x, y)) {
                    // The tap becomes a fraction of the displayed image. For example, with a left
                    // edge of 100 and a width of 400, a tap at x 300 gives 0.5.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();
                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        // Reached when there is no photo tap listener or the tap fell outside the image rectangle.
        if (null != attacher.getOnViewTapListener()) {
            attacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        // Returns false even when the view tap listener was called.
        return false;
    }
}
