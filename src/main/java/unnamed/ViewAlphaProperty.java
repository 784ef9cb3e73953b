package unnamed;

import android.view.View;

/**
 * view透明度属性
 */
public final class ViewAlphaProperty extends BaseProperty<View>{

    /**
     * Alpha property for views. Both get and set go through ViewWrapper, not the View itself.
     */
    public ViewAlphaProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        ViewWrapper.wrap(object).setAlpha(value);
    }

    @Override
    public Float getValue(View object) {
        return ViewWrapper.wrap(object).getAlpha();
    }
}
