/*
 * Install lifecycle enums. There are seven states covering no action, waiting, in progress and
 * finished for both install and uninstall, plus the two operation types.
 */
package unnamed;

public class InstallModels {

    public enum InstallState {
        NOT_HANDLER,                   // 未安装操作
        WAIT_INSTALL,                  // 等待安装
        INSTALLING,                    // 安装中
        INSTALL_FINISH,                // 已安装
        WAIT_UNINSTALL,                // 等待卸载
        UNINSTALLING,                  // 卸载中
        UNINSTALL_FINISH               // 已卸载
    }

    public enum OperationType {
        INSTALL,
        UNINSTALL
    }
}
