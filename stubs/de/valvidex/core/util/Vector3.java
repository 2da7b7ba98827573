// Stand-in for the video-ident SDK's tracking math: a point in homogeneous 2D coordinates (x, y, z); it only holds the values.
package de.valvidex.core.util;

public class Vector3 {
    private final float x;
    private final float y;
    private final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 zero() {
        return new Vector3(0f, 0f, 0f);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
