/*
 * Shared string keys for update status, failure cause, download, install and dialog values, so
 * code that stores and code that reads these values use identical names.
 */
package unnamed;

public interface UpdateKeys {
    String STATUS_KEY = "status";
    String UPDATE_INFO_KEY = "updatesdk_update_info";
    String FAIL_CAUSE_KEY = "failcause";
    String COMPULSORY_UPDATE_CANCEL_KEY = "compulsoryUpdateCancel";
    String DOWNLOAD_STATUS_KEY = "downloadStatus";
    String INSTALL_STATE_KEY = "installState";
    String INSTALL_TYPE_KEY = "installType";
    String FAIL_REASON_KEY = "failreason";
    String DIALOG_STATUS_KEY = "dialogstatus";
}
