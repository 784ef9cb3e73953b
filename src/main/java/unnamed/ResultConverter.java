package unnamed;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import java.util.Map;

/**
 * Converts a parameter map into a Decoder.
 */
public interface ResultConverter {
  Decoder convert(Map<DecodeHintType, ?> params);
}
