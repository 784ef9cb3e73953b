/*
 * Gson TypeToken subclass that captures List<SystemMsgBean> so JSON can be parsed into that
 * generic list type, and carries a MessageListCallback reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quaratia.accesscontrol.mode.SystemMsgBean;

import java.util.List;

public class SystemMsgListToken extends TypeToken<List<SystemMsgBean>> {
    public final MessageListCallback holder;

    public SystemMsgListToken(MessageListCallback holder) {
        this.holder = holder;
    }
}
