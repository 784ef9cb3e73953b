package unnamed;

import com.nineoldandroids.util.FloatProperty;
import com.nineoldandroids.view.animation.AnimatorProxy;
import android.view.View;

/**
 * view透明度属性
 */
public final class ViewAlphaProperty extends FloatProperty<View>{

    /**
     * Alpha property for views. Both get and set go through AnimatorProxy, not the View itself.
     */
    public ViewAlphaProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        AnimatorProxy.wrap(object).setAlpha(value);
    }

    @Override
    public Float get(View object) {
        return AnimatorProxy.wrap(object).getAlpha();
    }
}
