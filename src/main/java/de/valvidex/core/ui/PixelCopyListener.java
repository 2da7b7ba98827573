/*
 * Forwards a PixelCopy result code, together with two untyped context objects, to a handler chosen
 * by mode. Mode 0 goes to IDnowActivity.handleFrameCopy with a frame result and a bitmap; any
 * other mode goes to Sentry's ScreenshotUtils with an AtomicBoolean and a CountDownLatch.
 */
package de.valvidex.core.ui;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import de.valvidex.core.capture.CaptureCallbacks;

import io.sentry.android.core.internal.util.ScreenshotUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final int mode;
    public final Object primary;
    public final Object secondary;

    public PixelCopyListener(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override public final void onPixelCopyFinished(int copyResult) {
        // Each cast throws ClassCastException if the objects don't match the mode's types.
        switch(mode) {
            case 0:
            {
                IDnowActivity.handleFrameCopy((CaptureCallbacks.FrameResult)primary, (Bitmap)secondary, copyResult);
                break;
            }
            default:
            {
                ScreenshotUtils.b((AtomicBoolean)primary, (CountDownLatch)secondary, copyResult);
                break;
            }
        }
    }
}
