/*
 * Runnable whose type picks the work. Type 0 tells the controller the camera started and shows the
 * reticle animation once. Any other type refreshes the overlay's capture state.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUi;

public final class ReticleRunnable implements Runnable {
	public final int type;
	public final BlinkIdOverlay owner;

	public ReticleRunnable(BlinkIdOverlay owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				BlinkIdOverlay owner = this.owner;
				OverlayController overlayController = owner.uiController;
				overlayController.onCameraStarted();
				ReticleUi reticle = owner.reticleUi;
				// only the first start of the reticle is forwarded to its animator
				if (reticle != null && ! reticle.started.getAndSet(true)) {
					Fragment fragment = reticle.scanOverlay.fragment;
					// The activity may be null here and is passed to show() as is.
					FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
					reticle.animator.show(activity);
				}
				return;
			default:
				// Any type other than 0 lands here.
				this.owner.updateCaptureState();
		}
	}

}
