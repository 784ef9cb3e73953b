package unnamed;

/**
 * 持有一个 {@link Listener}，在其不为空时转发事件
 */
public class ListenerDelegate implements EventListener {

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;

    public ListenerDelegate(Listener listener) {
        this.listener = listener;
    }

    public ListenerDelegate() {
    }



    @Override
    public void onEvent(Event event) {
        // Events are dropped while no listener is set; setListener can swap the listener at any
        // time.
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
