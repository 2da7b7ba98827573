/*
 * Mutable per-overlay scan state: the SessionRecorder instance taken at construction, the last
 * DetectionStatus seen, a flow step counter and a recognizer state.
 */
package com.microblink.blinkid.fragment.overlay;

import com.microblink.blinkid.entities.recognizers.RecognizerState;
import com.microblink.blinkid.secured.SessionRecorder;
import com.microblink.blinkid.view.recognition.DetectionStatus;

public final class OverlayState {
	public final SessionRecorder session;
	public DetectionStatus lastStatus;
	public int flowStep;
	public RecognizerState recognizer;

	public OverlayState() {
		this.session = SessionRecorder.getInstance();
	}

}
