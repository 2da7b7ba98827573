// Stand-in for the video-ident SDK's tracking math: an ordered list of points.
package de.valvidex.core.util;

import java.util.ArrayList;
import java.util.List;

public class PointList {
    private final List<Vector3> points;

    public PointList(List<Vector3> points) {
        this.points = new ArrayList<Vector3>(points);
    }

    /**
     * Gives null for an index that the list doesn't hold.
     */
    public Vector3 getPoint(int index) {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }

    /**
     * The corners of a width x height rectangle from the origin, clockwise from the top left.
     */
    public static PointList createRectangle(int width, int height) {
        List<Vector3> corners = new ArrayList<Vector3>();
        corners.add(new Vector3(0f, 0f, 1f));
        corners.add(new Vector3(width, 0f, 1f));
        corners.add(new Vector3(width, height, 1f));
        corners.add(new Vector3(0f, height, 1f));
        return new PointList(corners);
    }

    public PointList toPointList() {
        return new PointList(points);
    }
}
