/*
 * Per-frame data carried with an analysis: flags, start time, stride, quality and an optional
 * capture quad. The no-argument constructor leaves every number at 0 and capture null.
 */
package de.valvidex.core.data;

import androidx.annotation.Nullable;

import de.valvidex.core.util.CornerQuad;

public class FrameMetadata {
    public int flags;

    public long startTime;

    public int stride;

    public int quality;

    public @Nullable CornerQuad capture;

    public FrameMetadata(int flags, long startTime, int stride, int quality, CornerQuad capture) {
        this.flags = flags;
        this.startTime = startTime;
        this.stride = stride;
        this.quality = quality;
        this.capture = capture;
    }
    public FrameMetadata() {
        flags = 0;
    }
}
