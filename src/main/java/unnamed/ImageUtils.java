/*
 * Loads an image file scaled down toward a target size, turns it upright from its EXIF orientation
 * and writes it as a JPEG into an img folder under the app cache. Decoding first reads only the
 * bounds to choose a sample size. Compression then lowers JPEG quality in steps until the output
 * is near a size target. The cache root is the external cache when storage is mounted or not
 * removable, and the internal cache otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Returns null when decoding fails or the file cannot be written. The output file name comes
     * from System.nanoTime.
     */
    public static File saveCompressedImage(Context context, String filePath, int targetWidth, int targetHeight, int quality) {
        int degree = ImageUtils.readExifRotation(filePath);
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(filePath, targetWidth, targetHeight);
        if (bitmap == null) {
            return null;
        }
        // A rotated copy is made only when EXIF reports a turn; for example, orientation 6 gives a
        // 90 degree rotation.
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return compressBitmapToFile(getImageDirectory(context) + System.nanoTime() + ".jpg", bitmap, quality);
    }

    @SuppressLint({"NewApi"})
    public static boolean isExternalStorageRemovable() {
        // Below API 9 the platform check is not available, so storage is treated as removable.
        return Build.VERSION.SDK_INT >= 9 ? Environment.isExternalStorageRemovable() : true;
    }

    public static String getImageDirectory(Context context) {
        String picDir = "img";
        String rootDir = getCacheRootPath(context);
        return rootDir + File.separator + picDir + File.separator;
    }

    @SuppressLint({"NewApi"})
    public static File getDiskCacheDir(Context context) {
        if (isExternalCacheSupported()) {
            return context.getExternalCacheDir();
        }
        // Before FROYO we need to construct the external cache dir ourselves
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    public static String getCacheRootPath(Context context) {
        File cacheFile = getDiskCacheDir(context);
        // External cache is chosen only when storage is mounted or non-removable and the directory
        // is not null; otherwise the internal cache directory is used.
        boolean useExternalCacheDir = (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isExternalStorageRemovable())
                && cacheFile != null;
        final String cacheRootPath;
        if (useExternalCacheDir) {
            cacheRootPath = cacheFile.getPath();
        } else {
            cacheRootPath = context.getCacheDir().getPath();
        }
        return cacheRootPath;
    }

    public static boolean isExternalCacheSupported(){
        return Build.VERSION.SDK_INT >= 8;
    }

    public static File compressBitmapToFile(String pathName, Bitmap bitmap, long expectedkb) {
        // Creates the parent folder of pathName first. If that folder neither exists nor can be
        // made, the method returns null without writing.
        File file = new File(pathName.substring(0, pathName.lastIndexOf("/")));
        if (file.exists() || file.mkdirs()) {
            // A target of zero or less falls back to 400 KB.
            if(expectedkb <= 0) {
                expectedkb = 400L;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // If output at quality 100 is over 1024 KB, compression restarts at quality 50 before
            // the stepwise loop.
            if(baos.toByteArray().length/ 1024 > 1024) {
                baos.reset();
                options = 50;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }

            // Lowers quality by 10 while the output, in whole KB, exceeds 110% of the target and
            // quality is above 20. For a 400 KB target, the loop stops at 440 KB or less, or when
            // quality reaches 20.
            while(baos.toByteArray().length / 1024 > (double)expectedkb * 1.1D && options > 20) {
                baos.reset();
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }

            try {
                FileOutputStream fos = new FileOutputStream(pathName);
                try {
                    fos.write(baos.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The bitmap is recycled after both a successful write and a failed one, so
                // callers must not use it afterwards.
                bitmap.recycle();
            }
            return new File(pathName);
        }else {
            return null;
        }
    }

    /**
     * Maps EXIF orientation 3, 6 and 8 to 180, 90 and 270 degrees. Any other value, or a file
     * whose EXIF cannot be read, gives 0.
     */
    public static int readExifRotation(String imagePath) {
        int orientation = 1;

        try {
            ExifInterface exif = new ExifInterface(imagePath);
            orientation = exif.getAttributeInt("Orientation", 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        switch(orientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and does not allocate pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Returns the smaller of the rounded height and width ratios. For example, a 4000x3000 image
     * against 1000x1000 gives height ratio 3 and width ratio 4, so the result is 3. An image
     * already within both limits gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;
        }
        return inSampleSize;
    }
}
