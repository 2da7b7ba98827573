/*
 * Runnable that ends the current capture. It stops capture, destroys the UI controller, shows a
 * dialog with the controller's detected reticle and hands the configured recognizer bundle to the
 * result handler.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

public final class RescanTask implements Runnable {
	public final BlinkIdOverlay owner;

	public RescanTask(BlinkIdOverlay blinkIdOverlay) {
		super();
		this.owner = blinkIdOverlay;
	}

	@Override
	public final void run() {
		BlinkIdOverlay owner = this.owner;
		owner.stopCapture();
		OverlayController controller = owner.uiController;
		controller.onDestroy();
		owner.showDialog(controller.getDetectedReticle());
		Fragment fragment = owner.fragment;
		// The activity is null when the overlay has no fragment or the fragment has no activity;
		// handleResult is still called with it.
		FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
		RecognizerBundle recognizerBundle = owner.config.recognizerBundle;
		owner.resultHandler.handleResult(activity, recognizerBundle);
	}
}
