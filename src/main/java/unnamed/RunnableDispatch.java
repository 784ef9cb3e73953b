/*
 * When run, fetches the dispatcher's current decoder and hands it the stored request, so decoding
 * happens on whichever thread runs this.
 */
package unnamed;

public class RunnableDispatch implements Runnable {
    public final DecodeDispatcher owner;
    public final DecodeCallback request;
    public RunnableDispatch(DecodeDispatcher owner, DecodeCallback request){
        this.owner = owner;
        this.request = request;
    }
    @Override
    public void run() {
        DecodeDispatcher.getDecoder(owner).decode(request);
    }
}
