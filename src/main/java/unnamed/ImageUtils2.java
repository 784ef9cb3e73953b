/*
 * Converts images between streams, byte arrays, Bitmaps, PNG data, Base64 strings and files, and
 * scales Bitmaps to a target size. Each static method stands alone and keeps no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能：图片处理的工具类
 **/
public class ImageUtils2 {

    /**
     * InputStream转换成byte[]数组
     *
     * @param is 输入流
     */
    public static byte[] readAllBytes(InputStream is) throws Exception {
        int len;
        int size = 1024;
        byte[] buf = new byte[size];
        // Reads 1024 bytes at a time until the end of the stream; the input stream is closed
        // before returning, so callers must not reuse it.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        buf = bos.toByteArray();
        bos.close();
        is.close();
        return buf;
    }

    /**
     * Bitmap对象转换成base64字符串
     *
     * @param bitmap bitmap对象
     * @return 返回 string
     */
    public static String toBase64(Bitmap bitmap) {
        String base64Str;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks; decodeBase64 accepts that form.
        base64Str = Base64.encodeToString(bytes, Base64.DEFAULT);
        return base64Str;
    }


    /**
     * byte[]数组转换成bitmap对象
     *
     * @param bytes   byte[]数组对象
     * @param options Options对象
     * @return 返回bitmap对象
     */
    public static Bitmap decodeBytesWithOptions(byte[] bytes, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        // Null bytes give a null Bitmap; null options fall back to the plain decode.
        if (bytes != null) {
            if (options != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } else {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return bitmap;
    }

    /**
     * 按比例缩放图片
     *
     * @param origin    原图
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 新的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The float casts keep the ratios fractional: scaling 200x100 to 100x100 gives 0.5 and
        // 1.0, where integer division would give 0 and 1.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing filter as true applies bilinear filtering while scaling.
        Bitmap newBm = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBm;
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * 将byte数组写到指定路径的文件里
     *
     * @param bytes byte数组
     * @param path  路径
     * @return 返回file
     */
    public static File writeBytesToFile(byte[] bytes, String path) {
        BufferedOutputStream bos = null;
        File file = null;

        try {
            file = new File(path);
            // FileOutputStream creates or truncates the file; if it throws, bos is still null and
            // finally has nothing to close.
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            //将缓冲区的数据写入到文件输出流
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    file = null;
                }
            }
        }
        // Returns null when creating, writing or closing the file failed.
        return file;
    }


    public static Bitmap decodeBase64(String base64) {
        Bitmap bitmap = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught here, and
            // undecodable image bytes make decodeByteArray return null; both cases end in a null
            // result.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static Bitmap decodeBytes(byte[] bytes) {
        Bitmap bitmap = null;
        // An empty array yields null without calling the decoder.
        if (bytes.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmap;
    }

}
