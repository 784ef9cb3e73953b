/*
 * Measures and empties the app's internal cache folder, and the external one too while external
 * storage is mounted, walking each folder tree recursively.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal, and external when storage is mounted).
 */
public class CacheUtil {

    /**
     * Bytes are shown in mebibytes with one decimal, e.g. 1,572,864 bytes gives "1.5MB"; Locale.US
     * keeps a dot as the decimal mark.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Zero bytes read "0.0MB", which the settings screen treats as nothing to clear.
        return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024.0));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static long getFolderSize(File file) {
        // A null or missing path counts as zero, and a plain file counts as its length.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete removes only empty folders; the cache
            // roots themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }
}
