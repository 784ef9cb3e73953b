package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float time, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        // Alpha is masked like the other channels, so it is unsigned, for example 255 for 0xFF. The shift
        // back by 24 restores the byte.
        int startA = ((startInt >> 24) & 0xff);
        int startR = ((startInt >> 16) & 0xff);
        int startG = ((startInt >> 8) & 0xff);
        int startB = (startInt & 0xff);

        int endInt = (Integer) endValue;
        int endA = ((endInt >> 24) & 0xff);
        int endR = ((endInt >> 16) & 0xff);
        int endG = ((endInt >> 8) & 0xff);
        int endB = (endInt & 0xff);

        // Each channel is start + time·(end − start), truncated. For example, red from 0 to 255 at
        // 0.5 gives 127.
        return ((startA + (int) (time * (endA - startA))) << 24) | ((startR + (int) (time * (endR - startR))) << 16) | ((startG + (int) (time * (endG - startG))) << 8) | (startB + (int) (time * (endB - startB)));
    }
}
