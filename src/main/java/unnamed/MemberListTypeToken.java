/*
 * Gson type token whose subclass keeps List<MemberListBean> as its generic type for deserialising
 * a member list; owner is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.MemberListBean;

import java.util.List;

public class MemberListTypeToken extends TypeToken<List<MemberListBean>> {
    public final ActivityHolder owner;

    public MemberListTypeToken(ActivityHolder owner) {
        this.owner = owner;
    }
}
