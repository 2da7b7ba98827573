/*
 * Handles recognition of a document's first side. Scanning is paused first. Then either a high-res
 * frame is requested, with its delivery routed through an OverlayCallbackDispatcher, or the
 * overlay switches to the second side's recognizer bundle and resumes scanning.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.fragment.overlay.Side;
import com.microblink.blinkid.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.blinkid.view.recognition.RecognitionView;

public final class RecognitionCallback implements FirstSideRecognitionCallback {
	public final BlinkIdOverlay owner;

	public RecognitionCallback(BlinkIdOverlay blinkIdOverlay) {
		super();
		this.owner = blinkIdOverlay;
	}

	@Override
	public final void onFirstSideRecognized() {

		BlinkIdOverlay owner = this.owner;
		owner.recognitionView.pauseScanning();

		if (owner.config.highResFrameCapture) {
			RecognitionView recognitionView = owner.recognitionView;
			// The callback is installed before the capture request so that the captured frame has
			// a receiver.
			recognitionView.highResFrameCallback = new OverlayCallbackDispatcher(this, 4);

			if (!recognitionView.cameraSettings.highResFrameCaptureEnabled) {
				// Thrown after scanning is paused and the callback is set, so the view stays
				// paused.
				throw new IllegalStateException("High res frame capture is not enabled!");
			}
			recognitionView.cameraManager.captureHighResFrame();
			// Returning here skips the switch to the second side on the high-res path.
			return;
		}

		owner.soundPlayer.play();
		Side side = Side.SECOND_SIDE;
		owner.side = side;
		// The bundle for the newly set second side replaces the first side's bundle before
		// scanning resumes.
		owner.recognitionView.setRecognizerBundle(owner.bundleProvider.getRecognizerBundle(side));
		owner.messageFeedback.clear();
		owner.mrtdFeedback.clear();
		owner.scheduleTimeout(0L);
		owner.recognitionView.resumeScanning(false);
		owner.startScanning();
	}
}
