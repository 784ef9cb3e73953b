// Stand-in for the easing-function contract that QuarticEasing implements (an outside easing
// library's interface, not in the tree): t is the elapsed time, b the start value, c the change and
// d the duration.
package unnamed;

public interface Easing {
    double easeIn(double t, double b, double c, double d);

    double easeOut(double t, double b, double c, double d);

    double easeInOut(double t, double b, double c, double d);
}
