/*
 * Mutable frame dimensions, -1 until the first processed frame sets them.
 */
package de.valvidex.core.capture;

public class FrameSize {

    public int width = -1;
    public int height = -1;
    public int offsetX;
    public int offsetY;
}
