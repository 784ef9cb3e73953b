package unnamed;

import java.util.Map;

/**
 * Converts a parameter map into a Listener.
 */
public interface ResultConverter {
  Listener convert(Map<er, ?> params);
}
