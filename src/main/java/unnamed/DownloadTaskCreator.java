/*
 * Parcelable creator that rebuilds DownloadTask objects from a Parcel and allocates DownloadTask
 * arrays; the raw-typed newArray and createFromParcel overrides delegate to the typed helpers, so
 * arrays declared as Object[] are really DownloadTask[].
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.updatesdk.sdk.service.download.bean.DownloadTask;

public final class DownloadTaskCreator implements Parcelable.Creator {
  public DownloadTaskCreator() {
    super();
  }

  public DownloadTask[] newTaskArray(int size) {
    return new DownloadTask[size];
  }

  public DownloadTask newTask(Parcel parcel) {
    return new DownloadTask(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return this.newTaskArray(size);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return this.newTask(parcel);
  }
}
