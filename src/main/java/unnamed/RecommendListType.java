/*
 * Gson TypeToken subclass that keeps the List<RecommendBean> type argument at runtime for
 * deserializing recommendation lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.RecommendBean;

import java.util.List;

public class RecommendListType extends TypeToken<List<RecommendBean>> {

    public final HomeDataCallback2 owner;

    public RecommendListType(HomeDataCallback2 owner) {
        this.owner = owner;
    }
}
