// Stand-in for the video-ident SDK's tracking math: a 3x3 matrix (row-major) that maps points in homogeneous 2D
// coordinates, such as a homography.
package de.valvidex.core.util;

import java.util.ArrayList;
import java.util.List;

public class Matrix3 {
    private final float[] m;

    public Matrix3(float[] values) {
        this.m = values.clone();
    }

    /**
     * Each point mapped by the matrix and divided by its third coordinate.
     */
    public PointList mapPoints(PointList points) {
        List<Vector3> mapped = new ArrayList<>();
        for (int i = 0; points.getPoint(i) != null; i++) {
            Vector3 p = points.getPoint(i);
            float x = m[0] * p.getX() + m[1] * p.getY() + m[2];
            float y = m[3] * p.getX() + m[4] * p.getY() + m[5];
            float z = m[6] * p.getX() + m[7] * p.getY() + m[8];
            mapped.add(z == 0f ? new Vector3(x, y, z) : new Vector3(x / z, y / z, 1f));
        }
        return new PointList(mapped);
    }
}
