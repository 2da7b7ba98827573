/*
 * Shows OCR result detections through an OcrResultOverlay. createView builds the overlay,
 * registers it for orientation changes and sets a dispatcher as the callbacks listener before
 * returning it. processDetection forwards only OCR_RESULT detections and drops every other type.
 * The other methods use ocrResultView, so createView must run first.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.metadata.detection.points.PointsDetectionType;
import com.microblink.blinkid.view.LifecycleState2;
import com.microblink.blinkid.view.ocrResult.OcrResultOverlay;
import com.microblink.blinkid.view.recognition.RecognitionView;

public final class OcrResultFeedback implements FeedbackView {

    public OcrResultOverlay ocrResultView;

    @Override
    public final void processDetection(DisplayablePointsDetection detection) {
        if (detection.detectionType == PointsDetectionType.OCR_RESULT) {
            ocrResultView.addDetection(detection);
        }
    }

    @Override
    public final View createView(RecognitionView recognitionView, MetadataCallbacks callbacks) {
        // The field is set before the state check. After the exception below it still holds the
        // new overlay, while no orientation listener is registered and callbacks are unchanged.
        ocrResultView = new OcrResultOverlay(recognitionView.getContext(),
                recognitionView.getHostScreenOrientation(), recognitionView.getInitialOrientation());

        // Orientation listeners can only be registered before the view has been started.
        LifecycleState2 state = recognitionView.lifecycleState;
        // Only CREATED or DESTROYED count as not started; any other state throws.
        if (state == LifecycleState2.DESTROYED || state == LifecycleState2.CREATED) {
            recognitionView.orientationListeners.add(ocrResultView);
        } else {
            throw new IllegalStateException("Method addOrientationChangeListener must be called before calling start()");
        }

        callbacks.listener = new com.microblink.blinkid.fragment.overlay.blinkid.OverlayCallbackDispatcher(this, 7);

        return ocrResultView;
    }

    @Override
    public final void setHostOrientation(int orientation) {
        ocrResultView.setHostActivityOrientation(orientation);
    }

    @Override
    public final void clear() {
        // Only the results are emptied; no redraw is requested here, unlike OcrFeedback.clear.
        ocrResultView.results.clear();
    }
}
