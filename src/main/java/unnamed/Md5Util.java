/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as
 * lowercase hex, or an empty string if hashing fails.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * MD5摘要
     * @param s 输入字符串
     * @return  小写十六进制摘要，出错时返回空串
     */
    public static String md5(String s) {
        String str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            byte[] b =  md.digest();
            StringBuffer buf = new StringBuffer("");
            for(int offset=0; offset<b.length; offset++) {
                // Java bytes are signed, so negatives are shifted into 0..255: -1 becomes 255 and
                // gives "ff", while 10 is padded to "0a", so every byte yields exactly two
                // characters.
                int i=b[offset];
                if(i<0) {
                    i += 256;
                }
                if(i<16){
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            str = buf.toString();

        }catch(Exception e) {
            System.out.println(e);
        }
        return  str;
    }
}
