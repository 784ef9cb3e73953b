package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks of what users type for a person: a resident identity card number and a name.
 */
public class ValidateUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CHARS = "10X98765432";

    /**
     * An 18-character number (17 digits and a check digit or X, with a real birth date) or an old
     * 15-digit one.
     */
    public static boolean isIdCard(String id) {
        if (id.matches("\\d{15}")) {
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dXx]") || !isDate(id.substring(6, 14))) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CHARS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Only Chinese characters and Latin letters: no digits, spaces or symbols.
     */
    public static boolean isValidName(String name) {
        return name.matches("[\\u4e00-\\u9fa5a-zA-Z]+");
    }

    /**
     * True when the name has both Chinese characters and Latin letters.
     */
    public static boolean hasMixedLanguage(String name) {
        return name.matches(".*[\\u4e00-\\u9fa5].*") && name.matches(".*[a-zA-Z].*");
    }
}
