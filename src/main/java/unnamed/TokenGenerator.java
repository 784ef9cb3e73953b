/*
 * Hashes the two strings plus the current time in milliseconds with SHA-256 and passes the time
 * and the digest to the callback. The callback gets the exact time used in the hash, so the same
 * input can be rebuilt.
 */
package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class TokenGenerator {
    public static void generate(String s1, String s2, Callback callback) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        long nowDate = System.currentTimeMillis();
        String source = s1 + s2 + nowDate;
        byte[] sha256Bytes;
        try {
            sha256Bytes = messageDigest.digest(source.getBytes("UTF-8"));
            // With a null callback the digest is computed and then discarded.
            if (callback != null) {
                callback.onGenerated(nowDate, sha256Bytes);
            }
        } catch (UnsupportedEncodingException e2) {
            Log.w("Generator", "getHmac(): UnsupportedEncodingException: Exception when writing the log file.");
        }
    }

    public interface Callback {
        void onGenerated(long millis, byte[] token);
    }
}
