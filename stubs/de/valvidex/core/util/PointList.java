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
}
