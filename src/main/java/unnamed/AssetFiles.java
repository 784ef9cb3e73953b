/*
 * Copies a file from the app's assets into a folder named by the caller, and can unpack a zip
 * asset there. The folder sits under external storage when that is mounted, otherwise under the
 * app's internal files directory. Both methods work out this path the same way, and unzipAsset
 * depends on that to find the copy. Failures are printed and reported as false rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class AssetFiles {
    public static boolean copyAssetToFile(Context context, String assetFileName, String fileName) {
        try {
            String filePath;
            // 首先判断SDCard是否存在，不存在则保存到内存中
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName;
            } else {
                filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
            }

            File destFolder = new File(filePath);
            // mkdirs also creates any missing parents, so the caller may pass a nested name such
            // as "a/b".
            if (!destFolder.exists()) {
                destFolder.mkdirs();
            }

            File destFile = new File(filePath + File.separator + assetFileName);

            // A failed createNewFile is only logged; opening the FileOutputStream below still
            // creates or truncates the file, so an existing copy is overwritten.
            if (!destFile.exists() && !destFile.createNewFile()) {
                Log.e("AssetsHelper", "createNewFile FAIL!");
            }

            // Both streams close automatically; the asset is copied in 8 KB chunks until read
            // returns -1.
            try (FileOutputStream fos = new FileOutputStream(destFile);
                 InputStream in = context.getResources().getAssets().open(assetFileName)) {

                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }

                fos.flush();
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean unzipAsset(Context context, String zipFile, String fileName) {
        try {
            boolean isCopySuc = copyAssetToFile(context, zipFile, fileName);
            if (isCopySuc) {
                String filePath;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName;
                } else {
                    filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
                }

                // The ZipInputStream only walks the list of entries, while each entry's bytes are
                // read through the ZipFile opened on the same copy.
                File zipFileName = new File(filePath + File.separator + zipFile);
                try (ZipFile zf = new ZipFile(zipFileName);
                     ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFileName))) {

                InputStream in = null;
                OutputStream out = null;

                ZipEntry zipEntry = null;

                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String innerFileName = zipEntry.getName();
                    // Entries are extracted relative to the folder that holds the zip; for
                    // example, fileName "res" and entry "img/a.png" give <root>/res/img/a.png.
                    File destFile = new File(filePath + File.separator + innerFileName);
                    if (zipEntry.isDirectory()) {
                        destFile.mkdirs();
                        continue;
                    }
                    // Parent folders are created for file entries because a zip may list a file
                    // before its directory entry, or with no directory entry at all.
                    File parentDestFile = destFile.getParentFile();
                    if (!parentDestFile.exists()) {
                        parentDestFile.mkdirs();
                    }

                    out = new FileOutputStream(destFile);
                    // Closing the buffered streams also closes the FileOutputStream and the entry
                    // stream they wrap; bytes are copied one at a time through the buffers.
                    try (BufferedOutputStream bo = new BufferedOutputStream(out);
                         BufferedInputStream bi = new BufferedInputStream(in = zf.getInputStream(zipEntry))) {
                    int readByte = 0;

                    while ((readByte = bi.read()) != -1) {
                        bo.write(readByte);
                    }
                    }
                }
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
