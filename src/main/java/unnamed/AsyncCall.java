package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Passes an incoming request to the observer; cancels it if asked to and then forgets its id.
 */
public class AsyncCall extends Call {
  public final ServiceProxy serviceRef;
  public final int id;
  public final List ids;
  public final boolean forceCancel;

  public AsyncCall(ServiceProxy service, String canceledException, Object[] args, int id, List ids,
                   boolean forceCancel) {
    super(canceledException, args);
    this.serviceRef = service;
    this.id = id;
    this.ids = ids;
    this.forceCancel = forceCancel;
  }

  @Override
  public void execute() {
    boolean cancelled = serviceRef.observer.onRequest(id, ids, forceCancel);
    try {
      if (cancelled) {
        serviceRef.writer.write(id, RequestAction.CANCEL);
      }
      if (cancelled || forceCancel) {
        synchronized (serviceRef) {
          serviceRef.requestIds.remove(id);
        }
      }
    } catch (IOException inner) {
      // ignore errors for canceled requests
    }
  }
}
