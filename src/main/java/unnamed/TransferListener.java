/*
 * Receives progress counts and a final DownloadResult for transfers keyed by an int id.
 */
package unnamed;

import java.io.File;

public interface TransferListener {
    void onTransferResult(int id, DownloadResult result);

    void onFileTransfer(int id, int current, int total, File file);

}
