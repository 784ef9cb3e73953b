/*
 * Turns update-check result intents into numeric result codes sent through
 * UpdateNotifier.notifyResult to the TransferListener given at construction. Only onUpdateInfo
 * acts; the market and store callbacks are empty. A successful check is reported with an
 * EventPayload built from the UpdateInfo, after comparing it with the package and client version
 * held in the notifier's bean.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

public class BuoyUpdateDelegate implements UpdateListener {
  public BuoyUpdateDelegate(UpdateNotifier notifier, TransferListener handler) {
    super();
    this.notifier = notifier;
    this.statusHandler = handler;
  }

  @Override
  public void onMarketInstallInfo(Intent intent) {
  }

  @Override
  public void onMarketStoreError(int errorCode) {
  }

  @Override
  public void onUpdateInfo(Intent intent) {
    // The "status" extra defaults to -99 when absent. Status 7 with a matching package, a version
    // at least the client's, and non-empty URL and hash yields 1000 with a payload; a lower
    // version yields 1203; a package mismatch or missing URL or hash yields 1201. Status 3 yields
    // 1202 and any other status 1201. A null intent, or status 7 without an UpdateInfo, reports
    // nothing.
    if(intent != null) {
      int status;
      // Reading extras can throw on a malformed intent; that case is reported as 1201 and
      // processing stops.
      try {
        status = intent.getIntExtra("status", -99);
      } catch(Exception ex) {
        AppLog.error("BuoyUpdateDelegate", "intent has some error");
        UpdateNotifier.notifyResult(statusHandler, 1201, null);
        return ;
      }
      if(status == 7) {
        UpdateInfo info = (UpdateInfo)intent.getSerializableExtra("updatesdk_update_info");
        if(info != null) {
          String info_package = info.getPackageName();
          int info_version = info.getVersionCode();
          String info_url = info.getDownloadUrl();
          int info_size = info.getSize();
          String info_hash = info.getHash();
          AppLog.info("UpdateTest", "versionCode:" + info_version);
          AppLog.info("UpdateTest", "bean.getClientVersionCode():" + notifier.bean.getClientVersionCode());
          if(!TextUtils.isEmpty(info_package) && info_package.equals(notifier.bean.getPackageName())) {
            // Equal codes pass, e.g. client 12 and offered 12 goes on to the URL and hash check.
            if(info_version >= notifier.bean.getClientVersionCode()) {
              if(TextUtils.isEmpty(info_url) || TextUtils.isEmpty(info_hash)) UpdateNotifier.notifyResult(statusHandler, 1201, null);

              else {
                EventPayload payload = new EventPayload(info_package, info_version, info_url, info_size, info_hash);
                UpdateNotifier.notifyResult(statusHandler, 1000, payload);
              }

            } else UpdateNotifier.notifyResult(statusHandler, 1203, null);

          } else UpdateNotifier.notifyResult(statusHandler, 1201, null);

        }

      } else if(status == 3) UpdateNotifier.notifyResult(statusHandler, 1202, null);
 else UpdateNotifier.notifyResult(statusHandler, 1201, null);

    }
  }

  @Override
  public void onUpdateStoreError(int errorCode) {
  }

  public final UpdateNotifier notifier;
  public final TransferListener statusHandler;
}
