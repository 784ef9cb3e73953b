/*
 * Gson type token for List<SearchMode>; the subclass keeps the generic type at runtime and also
 * holds the owner passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.SearchMode;

import java.util.List;

public class SearchTypeToken extends TypeToken<List<SearchMode>>{
    public final SearchParamsHolder owner;

    public SearchTypeToken(SearchParamsHolder owner) {
        super();
        this.owner = owner;
    }
}
