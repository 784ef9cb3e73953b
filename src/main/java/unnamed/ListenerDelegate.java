/*
 * Forwards possible result points from the ZXing decoder to a replaceable Decoder. While the
 * listener is null, which is the state after the no-argument constructor, events are dropped.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.journeyapps.barcodescanner.Decoder;

/**
 * 持有一个 {@link Decoder}，在其不为空时转发事件
 */
public class ListenerDelegate implements ResultPointCallback {

    public Decoder getListener() {
        return listener;
    }

    public void setListener(Decoder listener) {
        this.listener = listener;
    }

    /**
     * Public and settable at any time; each event reads the current value.
     */
    public Decoder listener;

    public ListenerDelegate(Decoder listener) {
        this.listener = listener;
    }

    public ListenerDelegate() {
    }



    @Override
    public void foundPossibleResultPoint(ResultPoint event) {
        if (listener != null) {
            listener.foundPossibleResultPoint(event);
        }
    }
}
