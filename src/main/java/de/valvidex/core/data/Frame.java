/*
 * Raw image bytes with their size, pixel format and a millisecond timestamp that FrameBuffer uses
 * as the frame's id; the stride argument is accepted but not stored.
 */
package de.valvidex.core.data;

public class Frame {
    public byte[] data;
    public int width;
    public int height;
    public int format;
    public long timestamp;

    public Frame(byte[] data, int width, int height, int stride, int format) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.format = format;
        // Wall-clock time at construction; two frames built in the same millisecond share an id.
        this.timestamp = System.currentTimeMillis();
    }

    public Frame(byte[] data, int width, int height, int stride, int format, long timestamp) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestamp = timestamp;
    }
}
