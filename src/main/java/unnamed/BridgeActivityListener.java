/*
 * Hooks a listener receives from an activity: creation, key-up, activity results, configuration
 * changes and destruction, plus an int bridge type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

public interface BridgeActivityListener {
    int getBridgeType();

    void onBridgeActivityCreate(Activity activity);

    void onKeyUp(int keyCode, KeyEvent event);

    boolean onBridgeActivityResult(int requestCode, int resultCode, Intent data);

    void onBridgeConfigurationChanged();

    void onBridgeActivityDestroy();

}
