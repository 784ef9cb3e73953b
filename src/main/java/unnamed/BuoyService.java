/*
 * Exposes the BuoyManager API as one shared instance and forwards each call to another singleton.
 * Window showing, hiding, release and account-state listening go to FloatWindowManager, the buoy
 * listener goes to BuoyListenerRegistry, and state queries go to BuoyStateChecker. It keeps no
 * state of its own besides the instance.
 */
package unnamed;

import android.content.Context;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;
import com.huawei.hmf.annotation.ApiDefine;
import com.huawei.hmf.annotation.Singleton;

@ApiDefine(uri = BuoyManager.class)
@Singleton
public class BuoyService implements BuoyManager {

    public static BuoyService instance;

    /**
     * Creates the instance lazily; synchronized so that concurrent first calls share one object.
     */
    public static synchronized BuoyService getInstance() {
        if (instance == null) {
            instance = new BuoyService();
        }
        return instance;
    }

    @Override
    public void show(Context context, AppInfo appInfo) {
        // Passes layout id 0, where showAt passes the caller's layout id.
        FloatWindowManager.getInstance().show(context, appInfo, 0);
    }

    @Override
    public void release() {
        FloatWindowManager.getInstance().release();
    }

    @Override
    public void showAt(Context context, AppInfo appInfo, int layoutId) {
        FloatWindowManager.getInstance().show(context, appInfo, layoutId);
    }

    @Override
    public void setListener(BuoyListener listener) {
        BuoyListenerRegistry.getInstance().setListener(listener);
    }

    @Override
    public void setStateListener(GameAccountListener accountListener) {
        FloatWindowManager.getInstance().setStateListener(accountListener);
    }

    @Override
    public void hide() {
        FloatWindowManager.getInstance().hide();
    }

    @Override
    public int queryState(Context context, String packageName, String extra) {
        return BuoyStateChecker.getInstance().queryState(context, packageName, extra);
    }
}
