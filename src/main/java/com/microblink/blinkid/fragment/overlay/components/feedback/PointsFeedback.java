/*
 * Shows the detection points of one PointsDetectionType through a PointsOverlayView. createView
 * builds the view, processDetection passes on only detections of that type, and clear removes the
 * shown points. Unlike the OCR feedback classes, it leaves the metadata callbacks untouched.
 * createView must run before the other methods, which use pointsView.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.metadata.detection.points.PointsDetectionType;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.viewfinder.points.PointsOverlayView;

import de.c24.bankapp.R;

public final class PointsFeedback implements FeedbackView {

    /**
     * Fixed at construction, it decides both which detections pass through and how the view is
     * built.
     */
    public final PointsDetectionType pointsType;

    public PointsOverlayView pointsView;

    public PointsFeedback(@NonNull PointsDetectionType pointsType) {
        this.pointsType = pointsType;
    }

    @Override
    public final void processDetection(DisplayablePointsDetection detection) {
        if (detection.detectionType == pointsType) {
            pointsView.setDisplayablePointsDetection(detection);
        }
    }

    @Override
    public final View createView(RecognitionView recognitionView, MetadataCallbacks callbacks) {
        Context context = recognitionView.getContext();
        // MRTD detection gets the constructor that takes an extra 7 and the MRZ point color from
        // resources; any other type uses the shorter constructor.
        if (pointsType == PointsDetectionType.MRTD_DETECTION) {
            pointsView = new PointsOverlayView(context, null, recognitionView.getHostScreenOrientation(), 7, context.getResources().getColor(R.color.mb_mrz_point_color));
        } else {
            pointsView = new PointsOverlayView(context, null, recognitionView.getHostScreenOrientation());
        }
        return pointsView;
    }

    @Override
    public final void setHostOrientation(int orientation) {
        pointsView.setHostActivityOrientation(orientation);
    }

    @Override
    public final void clear() {
        // Passing null removes the shown detection.
        pointsView.setDisplayablePointsDetection(null);
    }
}
