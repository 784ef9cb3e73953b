package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.BxkWindowBean;

import java.util.List;

/**
 * Subclassing TypeToken lets Gson keep the List<BxkWindowBean> element type.
 */
public class BxkListToken extends TypeToken<List<BxkWindowBean>> {

    public final HomeDataCallback owner;

    public BxkListToken(HomeDataCallback owner) {
        this.owner = owner;
    }
}
