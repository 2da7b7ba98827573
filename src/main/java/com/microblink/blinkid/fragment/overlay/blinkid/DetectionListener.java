/*
 * Routes detection events from the recognition view into a BlinkIdOverlay. Point detections go to
 * both feedback views, and a failed detection clears both. Quad detections update the shared
 * session state, record status changes and pass the status to the UI controller. A high-res frame
 * is stored and schedules a ScanDoneTask after the controller's timeout.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.image.highres.HighResImage;
import com.microblink.blinkid.metadata.detection.FailedDetectionCallback;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.metadata.detection.points.PointsDetectionCallback;
import com.microblink.blinkid.metadata.detection.quad.QuadDetection;
import com.microblink.blinkid.metadata.detection.quad.QuadDetectionCallback;
import com.microblink.blinkid.recognition.RecognitionStatus;
import com.microblink.blinkid.view.recognition.HighResFrameListener;
import com.microblink.blinkid.view.recognition.DetectionStatus;

public final class DetectionListener implements HighResFrameListener, FailedDetectionCallback, PointsDetectionCallback, QuadDetectionCallback {
	public final BlinkIdOverlay owner;

	public DetectionListener(BlinkIdOverlay overlay) {
		this.owner = overlay;
	}

	@Override
	public void onPointsDetection(DisplayablePointsDetection detection) {
		this.owner.messageFeedback.setPointsDetection(detection);
		this.owner.mrtdFeedback.setPointsDetection(detection);
	}

	@Override
	public void onQuadDetection(QuadDetection detection) {
		BlinkIdOverlay owner = this.owner;
		// lastStatus is not set by OverlayState's constructor, so the first non-null status always
		// counts as a change and is recorded.
		DetectionStatus lastState = owner.sessionState.lastStatus;
		DetectionStatus currentState = detection.detectionStatus;

		if(currentState != lastState) {
			// The status is recorded as its ordinal in decimal; for example, the third enum
			// constant records "2".
			String displayed = Integer.toString(currentState.ordinal());
			owner.sessionState.session.record("sessionFlow-detectionStatus", displayed);
		}

		// Stored on every call, so the next detection compares against this one whether or not a
		// change was recorded.
		owner.sessionState.lastStatus = currentState;

		owner.uiController.setRecognizerListener(currentState);
	}

	@Override
	public void onDetectionFailed() {
		this.owner.messageFeedback.clear();
		this.owner.mrtdFeedback.clear();
	}

	@Override
	public void onHighResFrameAvailable(HighResImage highResImage) {
		BlinkIdOverlay owner = this.owner;
		owner.resultStore.highResImages.add(highResImage);
		// The status is captured when the frame arrives, not when the delayed task runs.
		RecognitionStatus result = owner.bundleProvider.getRecognitionStatus();
		long timeout = owner.uiController.getTimeout();
		// The pending timeoutRunnable is cancelled before the delayed ScanDoneTask is posted, so
		// that timeout does not also fire.
		owner.handler.removeCallbacks(owner.timeoutRunnable);
		owner.handler.postDelayed(new ScanDoneTask(owner, result), timeout);
	}
}
