/*
 * Supplies the value for the "idfa" header, read through IdfaUtils only when the
 * header_tracking_idfa flag is on.
 */
package unnamed;

import android.content.Context;

/**
 * @description idfa Header provider
 */

public class IdfaHeaderProvider extends HeaderProvider {
    public static final String IDFA_KEY = "idfa";
    public Context context;

    public IdfaHeaderProvider(Context context) {
        super(IDFA_KEY);
        this.context = context;
    }

    @Override
    public String getIdfa() {
        String value = "";
        if (FeatureFlags.isEnabled("header_tracking_idfa")) {
            value = IdfaUtils.getIdfa(context);
        }

        // A null from IdfaUtils becomes "", so callers get a non-null string.
        if (value == null) {
            value = "";
        }
        return value;
    }

}
