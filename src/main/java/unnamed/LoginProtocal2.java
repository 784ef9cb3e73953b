/*
 * Response model that adds a LoginInfo to the GsonBaseProtocal fields; toString needs userInfo to
 * be set.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.LoginInfo;

public class LoginProtocal2 extends GsonBaseProtocal {
    public LoginInfo userInfo;

    @Override
    public String toString() {
        return "LoginProtocal{userInfo=" + this.userInfo.toString() + '}';
    }
}
