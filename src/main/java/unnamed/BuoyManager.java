/*
 * Interface for controlling a floating ball: showing it, optionally at a horizontal offset, hiding
 * and releasing it, attaching listeners, and querying a login state as an int.
 */
package unnamed;

import android.content.Context;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;

/**
 * 玩家中心悬浮球控制接口
 *
 */
public interface BuoyManager {

     int STATE_0 = 0;
     int STATE_1 = 1;
     int STATE_2 = 2;


    void release();
    /**
     * 显示悬浮球
     */
     void show(Context context,AppInfo appInfo);

    /**
     * Same as show, but also takes a left offset for where the ball appears.
     */
    void showAt(Context context, AppInfo appInfo, int leftOffset);

    /**
     * 隐藏悬浮球
     */
     void hide();

    /**
     * 设置玩家中心回调
     */
     void setListener(BuoyListener buoyListener);

    /**
     * 设置登录状态监听
     */
     void setStateListener(GameAccountListener gameAccountListener);

    /**
     * 查询用户登录状态
     */

     int queryState(Context context, String packageName,
                                        String className);


}
