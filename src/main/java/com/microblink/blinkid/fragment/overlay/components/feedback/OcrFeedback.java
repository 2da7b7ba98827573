/*
 * Shows OCR feedback through an OcrResultView. createView builds the view for the host orientation
 * and points the metadata callbacks at a dispatcher bound to this object. The other methods use
 * ocrView, so createView must run first or they throw NullPointerException.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.ocrResult.OcrResultView;
import com.microblink.blinkid.view.recognition.RecognitionView;

public final class OcrFeedback implements FeedbackView {

    public OcrResultView ocrView;

    @Override
    public final void processDetection(DisplayablePointsDetection detection) {
        /* no-op */
    }

    @Override
    public final View createView(RecognitionView recognitionView, MetadataCallbacks callbacks) {
        ocrView = new OcrResultView(recognitionView.getContext(), null, recognitionView.getHostScreenOrientation());

        // This replaces any listener already set on callbacks.
        callbacks.listener = new com.microblink.blinkid.fragment.overlay.blinkid.OverlayCallbackDispatcher(this, 6);

        return ocrView;
    }

    @Override
    public final void setHostOrientation(int orientation) {
        ocrView.setHostActivityOrientation(orientation);
    }

    @Override
    public final void clear() {
        ocrView.results.clear();
        // postInvalidate requests a redraw of the emptied results and may be called off the UI
        // thread.
        ocrView.postInvalidate();
    }
}
