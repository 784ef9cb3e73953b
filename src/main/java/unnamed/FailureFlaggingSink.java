/*
 * Wraps an UploadRequest's sink: FaultHandlingSink forwards writes to the delegate, and when it
 * reports an IOException through onFailure, this class sets the owner's failed flag to true.
 */
package unnamed;

import java.io.IOException;

import okio.Sink;

public class FailureFlaggingSink extends FaultHandlingSink {

    public final UploadRequest owner;

    public FailureFlaggingSink(UploadRequest owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }


    @Override
    public void onFailure(IOException e) {
        owner.failed = true;
    }
}
