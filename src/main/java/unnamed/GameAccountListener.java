package unnamed;

/**
 * 游戏账号变化监听接口
 */
public interface GameAccountListener {
    /**
     * 切换游戏账号通知
     */
    void notifySwitchGameAccount();
}
