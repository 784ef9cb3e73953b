/*
 * Chooses and prepares a directory for the app cache and reports its free and total space.
 * getAppCache uses the internal files directory on API 24 and above or when the storage option is
 * 0. Otherwise it uses a files folder under the first volume that is neither removable nor has usb
 * in its path, found by reflection on StorageManager and StorageVolume. Sizes come from StatFs as
 * block size times block count. cachedPaths memoizes the data path built from the same volume.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StorageHelper {

    public static String[] cachedPaths;

    /**
     * Returns 0 when StatFs rejects the path, so an unusable path reads as no free space;
     * 4096-byte blocks with 1000 available give 4,096,000 bytes.
     */
    public static long getAvailableBytes(String path) {
        StatFs statFs;
        long blockSize;
        long availableBlocks;
        try {
            statFs = new StatFs(path);
        } catch (IllegalArgumentException e) {
            ErrorLog.error("StorageManage", "path error", e);
            return 0;
        }
        // The long getters exist from API 18; older releases use the int getters, whose values are
        // widened to long on assignment, so the product is computed in long.
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } else {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        }
        return blockSize * availableBlocks;
    }

    public static StorageInfo getAppCache() {
        Context appContext = AppContext.getInstance().getContext();
        StorageInfo storageInfo;
        if (Build.VERSION.SDK_INT >= 24 || SystemInfo.getStorageOption() == 0) {
            storageInfo = getInternalStorageInfo(appContext);
        } else {
            storageInfo = getExternalStorageInfo(appContext);
        }
        // An empty path, as from the external info returned after a failed folder creation or from
        // internal info without a files directory, makes the method return null.
        if (TextUtils.isEmpty(storageInfo.getPath())) {
            return null;
        }
        // The trailing separator is added before the directory is checked, and the returned path
        // keeps it.
        storageInfo.setPath(storageInfo.getPath() + File.separator);
        File file = new File(storageInfo.getPath());
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // Below API 24 the directory is made executable for all users; a failure only logs a
        // warning, and the info is returned either way.
        if (Build.VERSION.SDK_INT >= 24 || file.setExecutable(true, false)) {
            return storageInfo;
        }
        ErrorLog.warn("StorageManage", "can not set Executeable to AppCache");
        return storageInfo;
    }

    public static StorageInfo getExternalStorageInfo(Context context) {
        String externalStoragePath = getExternalStoragePath(context);
        // The folder is <volume>/<package>/files, while buildAndroidDataPaths puts Android/data
        // between the volume and the package.
        File file = new File(externalStoragePath + File.separator + context.getPackageName() + File.separator + "files");
        // A creation failure is logged, and an info without a path or sizes is returned.
        if (!file.exists() && !file.mkdirs()) {
            ErrorLog.warn("StorageManage", "failed to create file.");
            StorageInfo emptyInfo = new StorageInfo();
            emptyInfo.setStorageType(StorageInfo.StorageType.INNER_SDCARD);
            return emptyInfo;
        }
        StorageInfo storageInfo = new StorageInfo();
        String absolutePath = file.getAbsolutePath();
        // Sizes are measured on the created folder, so they describe the volume that holds it.
        storageInfo.setAvailableSize(getAvailableBytes(absolutePath));
        storageInfo.setTotalSize(getTotalBytes(absolutePath));
        storageInfo.setPath(absolutePath);
        storageInfo.setStorageType(StorageInfo.StorageType.INNER_SDCARD);
        return storageInfo;
    }

    public static long getTotalBytes(String str) {
        // Here, unlike in getAvailableBytes, a path that StatFs rejects is not caught, and the
        // exception reaches the caller.
        StatFs statFs = new StatFs(str);
        long blockSize;
        long blockCount;
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = statFs.getBlockSizeLong();
            blockCount = statFs.getBlockCountLong();
        } else {
            blockSize = (long) statFs.getBlockSize();
            blockCount = (long) statFs.getBlockCount();
        }
        return blockSize * blockCount;
    }

    public static StorageInfo getInternalStorageInfo(Context context) {
        File filesDir = context.getFilesDir();
        StorageInfo storageInfo = new StorageInfo();
        // Without a files directory the info keeps only its storage type, which getAppCache treats
        // as a failure because the path is empty.
        if (filesDir != null) {
            String absolutePath = filesDir.getAbsolutePath();
            storageInfo.setAvailableSize(getAvailableBytes(absolutePath));
            storageInfo.setTotalSize(getTotalBytes(absolutePath));
            storageInfo.setPath(absolutePath);
        }
        storageInfo.setStorageType(StorageInfo.StorageType.SYSTEM_STORAGE);
        return storageInfo;
    }

    public static String[] getCachePaths() {
        // The paths are built once from the application context; later calls reuse them, and the
        // clone stops callers from altering the cached array.
        if (cachedPaths == null) {
            cachedPaths = buildAndroidDataPaths(AppContext.getInstance().getContext());
        }
        return cachedPaths.clone();
    }

    public static Method getIsRemovableMethod() {
        Method method=null;
        try {
            // A missing method is logged and null is returned, and getExternalStoragePath then
            // treats every volume as not removable.
            method = StorageVolume.class.getMethod("isRemovable");
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            ErrorLog.error("StorageManage", "can not find method:isRemovable", e);
        }
        return method;
    }

    public static String[] buildAndroidDataPaths(Context context) {
        return new String[]{getExternalStoragePath(context) + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "files"};
    }

    public static String getExternalStoragePath(Context context) {
        // Any reflection failure while fetching the volume list leaves the empty array, so the
        // method returns null.
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");
        StorageVolume[] storageVolumes = new StorageVolume[0];
        try {
            Method method = StorageManager.class.getMethod("getVolumeList");
            method.setAccessible(true);
            storageVolumes = (StorageVolume[]) method.invoke(storageManager);
        } catch (NoSuchMethodException e) {
            ErrorLog.error("StorageManage", "can not find method:getVolumeList", e);
        } catch (IllegalAccessException e) {
            ErrorLog.error("StorageManage", "can not find method:getVolumeList", e);
        } catch (InvocationTargetException e) {
            ErrorLog.error("StorageManage", "can not find method:getVolumeList", e);
        }
        if (storageVolumes != null && storageVolumes.length > 0) {
            Method isRemovableMethod = getIsRemovableMethod();
            Method getPathMethod = getGetPathMethod();
            // first volume that is neither removable nor a USB device
            for (StorageVolume storageVolume : storageVolumes) {
                // Defaults to false, so a volume whose removable state cannot be read counts as
                // built-in.
                boolean removable = false;
                if (isRemovableMethod != null) {
                    try {
                        removable = (Boolean)isRemovableMethod.invoke(storageVolume);
                    } catch (IllegalAccessException e2) {
                        ErrorLog.error("StorageManage", "can not invoke method:getVolumeList", e2);
                    } catch (InvocationTargetException e3) {
                        ErrorLog.error("StorageManage", "can not invoke method:getVolumeList", e3);
                    }
                }
                // A failed getPath leaves the empty string, which passes the usb test, so a
                // non-removable volume whose path cannot be read yields an empty path.
                String str = "";
                try {
                    str = (String)getPathMethod.invoke(storageVolume);
                } catch (IllegalAccessException e4) {
                    ErrorLog.error("StorageManage", "can not invoke method:getPath", e4);
                } catch (InvocationTargetException e5) {
                    ErrorLog.error("StorageManage", "can not invoke method:getPath", e5);
                }
                // Example: a built-in /storage/emulated/0 is returned at once, while a removable
                // card or a path containing usb is skipped; if every volume is skipped, the result
                // is null.
                if (!removable && !str.contains("usb")) {
                    return str;
                }
            }
            return null;
        }
        return null;
    }

    public static Method getGetPathMethod() {
        Method method=null;
        try {
            method = StorageVolume.class.getMethod("getPath");
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            ErrorLog.error("StorageManage", "can not find method:getPath", e);
        }
        return method;
    }
}
