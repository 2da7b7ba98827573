/*
 * On each tick, tells the activity behind a capture session that a frame is ready, passing the
 * shared frame size once processFrame has set it.
 */
package de.valvidex.core.capture;

import de.valvidex.core.ui.IDnowActivity;

public class FrameTicker implements de.valvidex.core.util.Ticker.TickListener {

    public final CaptureCallbacks.CaptureSession converter;

    public FrameTicker(CaptureCallbacks.CaptureSession converter) {
        this.converter = converter;
    }

    @Override
    public void onTick(long timestamp) {
        // Both dimensions must be set, and they are passed height first, then width.
        if (converter.frameSize != null && converter.captureCallbacks.frameSize.width != -1
                && converter.captureCallbacks.frameSize.height != -1) {
            ((IDnowActivity) converter.frameSize).onFrameReady(converter, converter.captureCallbacks.frameSize.height, converter.captureCallbacks.frameSize.width);
        }
    }

    @Override
    public void reset() {
        // Reset only drops the session's tracker.
        converter.tracker = null;
    }

}
