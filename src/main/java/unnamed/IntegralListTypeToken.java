package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.IntegralBean;

import java.util.List;

/**
 * An empty subclass, so Gson can read the full generic type List<IntegralBean> from its superclass
 * at runtime.
 */
public class IntegralListTypeToken extends TypeToken<List<IntegralBean>> {
    public final EarnPointsCallback owner;

    public IntegralListTypeToken(EarnPointsCallback owner) {
        this.owner = owner;
    }
}
