/*
 * Implements feedback that draws nothing: every method is empty and createView returns null. There
 * is no view to add, and the metadata callbacks are left as they were.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognitionView;

public final class NoFeedback implements FeedbackView {

    @Override
    public final void processDetection(DisplayablePointsDetection detection) {
        /* no-op */
    }

    @Override
    public final View createView(RecognitionView recognitionView, MetadataCallbacks callbacks) {
        return null;
    }

    @Override
    public final void setHostOrientation(int orientation) {
        /* no-op */
    }

    @Override
    public final void clear() {
        /* no-op */
    }
}
