/*
 * Stores a four-corner quadrilateral as eight floats and converts it to and from the websocket
 * Corners type and a PointList. The bounds come from sorting the four x or four y values and
 * truncating them to int. Width, height, the shift to the origin and the bounds check are all
 * built on those bounds. Scaling and shifting return a new instance and leave this array as it is.
 */
package de.valvidex.core.util;

import de.valvidex.ai.websocket.Corners;

import java.util.Arrays;

public class CornerQuad {

    /**
     * Pairs are interleaved: index 2k holds the x and index 2k+1 the y of corner k+1. toCorners
     * reads this order directly by index.
     */
    public float [] coordinates;

    private float getX1() {
        return coordinates[0];
    }

    private float getX2() {
        return coordinates[2];
    }

    private float getY1() {
        return coordinates[1];
    }

    private float getY2() {
        return coordinates[3];
    }

    private float getX3() {
        return coordinates[4];
    }

    private float getY3() {
        return coordinates[5];
    }

    private float getX4() {
        return coordinates[6];
    }

    private float getY4() {
        return coordinates[7];
    }

    public CornerQuad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        coordinates = new float[]{x1, y1, x2, y2, x3, y3, x4, y4};
    }

    /**
     * Each double from Corners is narrowed to float, which can drop precision for large or finely
     * detailed values.
     */
    public static CornerQuad fromCorners(Corners corners) {
        return new CornerQuad(
                (float) corners.getX1(),
                (float) corners.getY1(),
                (float) corners.getX2(),
                (float) corners.getY2(),
                (float) corners.getX3(),
                (float) corners.getY3(),
                (float) corners.getX4(),
                (float) corners.getY4()
        );
    }

    /**
     * Sorting a copy puts the largest value last, and the int cast truncates toward zero. For
     * example, xs {1.2, 9.8, 4, 3} gives 9.
     */
    public int maxX() {
        float[] xs = new float[]{getX1(), getX2(), getX3(), getX4()};
        Arrays.sort(xs);
        return (int) xs[3];
    }

    public int maxY() {
        float[] ys = new float[]{getY1(), getY2(), getY3(), getY4()};
        Arrays.sort(ys);
        return (int) ys[3];
    }

    /**
     * This is the difference of truncated bounds. For example, y values 0.9 and 10.5 give 10 - 0 =
     * 10.
     */
    public int height() {
        return maxY() - minY();
    }

    public int width() {
        return maxX() - minX();
    }

    /**
     * Every corner is shifted by the truncated minimum, so the new minimum is exactly 0 only for
     * whole-number input. For example, a minimum x of 2.5 is cast to 2, which leaves 0.5. A
     * minimum x of -2.5 becomes -2, which leaves -0.5.
     */
    public CornerQuad normalizeToOrigin() {
        float x = minX();
        float y = minY();

        return new CornerQuad(
                getX1() - x,
                getY1() - y,
                getX2() - x,
                getY2() - y,
                getX3() - x,
                getY3() - y,
                getX4() - x,
                getY4() - y
        );
    }

    public void readCorners() {
        if (coordinates != null) {
            float x1 = getX1();
            float y1 = getY1();
            float x2 = getX2();
            float y2 = getY2();
            float x3 = getX3();
            float y3 = getY3();
            float x4 = getX4();
            float y4 = getY4();
        }
    }

    public int minX() {
        float[] xs = new float[]{getX1(), getX2(), getX3(), getX4()};
        Arrays.sort(xs);
        return (int) xs[0];
    }

    public int minY() {
        float[] ys = new float[]{getY1(), getY2(), getY3(), getY4()};
        Arrays.sort(ys);
        return (int) ys[0];
    }

    /**
     * Any corner that getPoint returns as null is replaced by Vector3.zero(), so the array always
     * holds eight values.
     */
    public CornerQuad(PointList corners) {
        Vector3 c1 = corners.getPoint(0);
        if (c1 == null) c1 = Vector3.zero();

        Vector3 c2 = corners.getPoint(1);
        if (c2 == null) c2 = Vector3.zero();

        Vector3 c3 = corners.getPoint(2);
        if (c3 == null) c3 = Vector3.zero();

        Vector3 c4 = corners.getPoint(3);
        if (c4 == null) c4 = Vector3.zero();

        coordinates = new float[]{c1.getX(), c1.getY(), c2.getX(), c2.getY(), c3.getX(), c3.getY(), c4.getX(), c4.getY()};
    }

    public Corners toCorners() {
        return new Corners(
                coordinates[0],
                coordinates[1],
                coordinates[2],
                coordinates[3],
                coordinates[4],
                coordinates[5],
                coordinates[6],
                coordinates[7]
        );
    }

    /**
     * x values are multiplied by scaleX and y values by scaleY. For example, corner (10, 20)
     * scaled by (0.5, 2) becomes (5, 40).
     */
    public CornerQuad scale(float scaleX, float scaleY) {
        return new CornerQuad(
                getX1() * scaleX,
                getY1() * scaleY,
                getX2() * scaleX,
                getY2() * scaleY,
                getX3() * scaleX,
                getY3() * scaleY,
                getX4() * scaleX,
                getY4() * scaleY
        );
    }

    public CornerQuad scaleUniform(float scaling) {
        return new CornerQuad(
                getX1() * scaling,
                getY1() * scaling,
                getX2() * scaling,
                getY2() * scaling,
                getX3() * scaling,
                getY3() * scaling,
                getX4() * scaling,
                getY4() * scaling
        );
    }

    /**
     * Strict comparisons mean a bound equal to an edge counts as inside. For example, minX equal
     * to dx passes, while minX one less returns true.
     */
    public boolean isOutside(final int dx, final int dy, final int mx, final int my) {
        return minX() < dx || minY() < dy || maxX() > mx || maxY() > my;
    }
}
