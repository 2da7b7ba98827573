/*
 * Defines the detection feedback drawn over the camera: an implementation creates its view, then
 * receives detections, orientation changes and clear requests.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognitionView;

public interface FeedbackView {

    /**
     * An implicitly static, shared instance that does nothing, for when no feedback is wanted.
     */
    NoFeedback NONE = new NoFeedback();

    void processDetection(DisplayablePointsDetection detection);

    View createView(RecognitionView recognitionView, MetadataCallbacks callbacks);

    void setHostOrientation(int initialOrientation);

    void clear();
}
