/*
 * Float property of a View whose value is read and written through the animator that
 * ViewAnimatorHelper returns for that view; the string goes unchanged to the base constructor.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationProperty extends ViewProperty<View> {

    public ViewTranslationProperty(String str){
        super(str);
    }

    @Override
    public void set(View view, float value) {
        ViewAnimatorHelper.getAnimator(view).setValue(value);
    }

    @Override
    public Float get(View view) {
        return ViewAnimatorHelper.getAnimator(view).getValue();
    }
}
