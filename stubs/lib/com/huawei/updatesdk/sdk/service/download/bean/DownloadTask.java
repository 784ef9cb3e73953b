// Stand-in for Huawei's update SDK (com.huawei.updatesdk), written from its callers in this app: a
// download task read back from a Parcel; its fields travel as one Bundle.
package com.huawei.updatesdk.sdk.service.download.bean;

import android.os.Bundle;
import android.os.Parcel;

public class DownloadTask {
    private final Bundle fields;

    public DownloadTask(Parcel parcel) {
        Bundle read = parcel.readBundle(DownloadTask.class.getClassLoader());
        fields = read == null ? new Bundle() : read;
    }
}
