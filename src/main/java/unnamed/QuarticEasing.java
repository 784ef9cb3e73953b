/*
 * Fourth-power easing: each method maps elapsed time t within duration d to a value moving from b
 * to b+c; for example, easeIn at t=d/2 gives b+c/16.
 */
package unnamed;

public class QuarticEasing implements Easing {
    @Override
    public double easeInOut(double t, double b, double c, double d) {
        if ((t /= d / 2) < 1)
            return c / 2 * t * t * t * t + b;
        return -c / 2 * ((t -= 2) * t * t * t - 2) + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        return -c * ((t = t / d - 1) * t * t * t - 1) + b;
    }

    @Override
    public double easeIn(double t, double b, double c, double d) {
        return c * (t /= d) * t * t * t + b;
    }
}
