/*
 * Subclassing TypeToken captures the generic type List<IntegralDateBean> at runtime, so Gson can
 * deserialize a JSON list into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.IntegralDateBean;

import java.util.List;

public class IntegralDateListType extends TypeToken<List<IntegralDateBean>> {
    public final IntegralCallback outer;

    public IntegralDateListType(IntegralCallback outer) {
        super();
        this.outer = outer;

    }
}
