/*
 * A float property that reads and writes a View's value through its ViewProxy wrapper. This lets
 * animators drive the proxy's target value by property name.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends NamedFloatProperty<View> {
    public ViewFloatProperty(String propertyName) {
        super(propertyName);
    }

    @Override
    public void setValue(View object, float value) {
        ViewProxy.wrap(object).setTargetValue(value);
    }

    @Override
    public Float getValue(View object) {
        return ViewProxy.wrap(object).getTargetValue();
    }
}
