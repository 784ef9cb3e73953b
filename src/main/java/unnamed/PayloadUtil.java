/*
 * Small helpers for notice payloads. They map a notice-type string to a numeric code, close an
 * output stream while logging close failures, and deflate a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;

public final class PayloadUtil {
    /**
     * Returns 2 for "preins", 1 for "maint" and 0 for anything else, including null, because the
     * literal is the receiver of equals.
     */
    public static int parseNoticeType(String str) {
        if ("preins".equals(str)) {
            return 2;
        }

        if ("maint".equals(str)) {
            return 1;
        }

        return 0;
    }

    public static void closeStream2(OutputStream outputStream) {
        if (null != outputStream) {
            try {
                outputStream.close();
            } catch (IOException localIOException) {
                ReportLogger.error(
                        "StreamUtil",
                        "closeStream(): Exception: close OutputStream error!");
            }
        }
    }

    public static byte[] compress(byte[] input) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // A default Deflater writes zlib-wrapped output at the default level. finish() marks the
        // whole input as supplied, so the loop drains output in 1024-byte chunks until finished()
        // turns true.
        Deflater localDef = new Deflater();
        localDef.setInput(input);
        localDef.finish();
        byte[] arrayOfByte = new byte[1024];
        while (!localDef.finished()) {
            int compressbytes = localDef.deflate(arrayOfByte);
            localByteArrayOutputStream.write(arrayOfByte, 0, compressbytes);
        }
        byte[] ungressbytes = localByteArrayOutputStream.toByteArray();
        // end() frees the deflater's native memory after the result has been copied out.
        localDef.end();

        closeStream2(localByteArrayOutputStream);
        return ungressbytes;
    }
}
