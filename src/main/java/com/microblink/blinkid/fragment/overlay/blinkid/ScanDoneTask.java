/*
 * Runnable posted after a high-res frame arrives to finish a scan. It reports the status captured
 * at that time to the overlay callback, passes the recognizer bundle to the result handler,
 * updates the capture state and may schedule the next scan.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.recognition.RecognitionStatus;

public final class ScanDoneTask implements Runnable {
	public final BlinkIdOverlay owner;
	public final RecognitionStatus result;

	public ScanDoneTask(BlinkIdOverlay owner, RecognitionStatus result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		BlinkIdOverlay owner = this.owner;
		owner.callback.onScanningDone(this.result);
		Fragment fragment = owner.fragment;
		// The activity is null when the fragment is null or detached; the result is still handled,
		// but no next scan is scheduled.
		FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
		RecognizerBundle bundle = owner.config.recognizerBundle;
		owner.resultHandler.handleResult(activity, bundle);
		owner.updateCaptureState();

		// The next scan is scheduled 100 ms later unless there is no activity or it is finishing.
		if (activity != null && !activity.isFinishing()) {
			owner.scheduleScan(100L);
		}
	}
}
