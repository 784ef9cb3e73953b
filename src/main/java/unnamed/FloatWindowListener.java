/*
 * Multi-window state listener that tears down the small floating window when the app leaves
 * multi-window mode; entering it does nothing.
 */
package unnamed;

public class FloatWindowListener implements MultiWindowManager.MultiWindowStateListener {
  public FloatWindowListener(FloatWindowManager floatWindowManager) {
    super();
    this.floatWindowManager = floatWindowManager;
  }

  @Override
  public void onEnterMultiWindow() {
  }

  @Override
  public void onExitMultiWindow() {
    // Acts only while the small window is showing: it removes the window, then unregisters from
    // MultiWindowManager. Both calls go through the singletons, not the stored field.
    if(FloatWindowManager.getInstance().isSmallWindowShowing()) {
      AppLog.info("FloatWindowManager", "start enter multi window , remove small window");
      FloatWindowManager.getInstance().removeSmallWindow();
      MultiWindowManager.getInstance().unregister();
    }
  }

  public final FloatWindowManager floatWindowManager;
}
