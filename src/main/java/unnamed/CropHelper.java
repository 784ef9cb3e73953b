/*
 * Starts the system crop screen on an image, from either an Activity or a support Fragment, and
 * returns the path of the cache file where the result is written. Both entry points first copy the
 * source into a fresh cache file. They then build a crop intent whose output is that file, shared
 * through a FileProvider URI, and start it for a result. If no activity handles the crop action,
 * the error is logged and the path of the copy is still returned.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a picture with the system's crop screen to the given aspect ratio. The picture is first
 * copied to the returned path, which the crop screen then overwrites with the cropped part; so a
 * device without a crop screen still gets the whole picture there.
 */
public class CropHelper {
    /**
     * Must match the authority of a FileProvider declared in the manifest whose paths cover the
     * cache directory, or getUriForFile throws.
     */
    public static final String AUTHORITY = "com.quaratia.accesscontrol.provider";

    public static String startCrop(Activity activity, Uri source, int requestCode, float aspectX, float aspectY) {
        File out = prepare(activity, source);
        try {
            activity.startActivityForResult(cropIntent(activity, source, out, aspectX, aspectY), requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.e("CropHelper", e);
        }
        return out.getAbsolutePath();
    }

    public static String startCrop(Context context, Fragment fragment, Uri source, int requestCode, float aspectX, float aspectY) {
        File out = prepare(context, source);
        try {
            fragment.startActivityForResult(cropIntent(context, source, out, aspectX, aspectY), requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.e("CropHelper", e);
        }
        return out.getAbsolutePath();
    }

    private static File prepare(Context context, Uri source) {
        // nanoTime in the name gives repeated crops separate files in the cache directory.
        File out = new File(context.getCacheDir(), "crop_" + System.nanoTime() + ".jpg");
        // file: URIs are opened directly from their path. Other schemes go through the content
        // resolver, which may return a null stream.
        try (InputStream in = "file".equals(source.getScheme()) ? new java.io.FileInputStream(source.getPath()) : context.getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            // A null stream skips the loop and leaves the file empty.
            while (in != null && (n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            Logger.e("CropHelper", e);
        }
        return out;
    }

    private static Intent cropIntent(Context context, Uri source, File out, float aspectX, float aspectY) {
        Uri output = FileProvider.getUriForFile(context, AUTHORITY, out);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // The crop extras take whole numbers, so float ratios are rounded, for example 1.5 becomes
        // 2 and 4.4 becomes 4.
        intent.putExtra("aspectX", Math.round(aspectX));
        intent.putExtra("aspectY", Math.round(aspectY));
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Putting the output URI in ClipData lets the grant flags below reach it as well as the
        // data URI.
        intent.setClipData(ClipData.newRawUri("output", output));
        intent.putExtra("outputFormat", "JPEG");
        // Read access covers the source, and write access lets the crop screen overwrite the
        // copied file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
