package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.IntegralDateBean;

import java.util.List;

/**
 * The element type of the seven check-in days (User/CheckInScoreList's Integrallist) for Gson.
 */
public class IntegralListType extends TypeToken<List<IntegralDateBean>> {
    public final IntegralCallback2 owner;

    public IntegralListType(IntegralCallback2 owner) {
        this.owner = owner;
    }
}
