/*
 * Receives drawing commands for a path: moves, quadratic curves and arcs around a center.
 */
package unnamed;

public interface PathSink {
  void moveTo(float x, float y);

  void quadTo(float x1, float y1, float x2, float y2);

  void arcTo(float centerX, float centerY, float radians);
}
