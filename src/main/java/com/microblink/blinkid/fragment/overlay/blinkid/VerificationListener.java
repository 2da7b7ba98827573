/*
 * Implements the verification package's VerificationListener and forwards each flash state change
 * to the overlay's UI controller.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

public final class VerificationListener implements com.microblink.blinkid.fragment.overlay.verification.VerificationListener {
	public final BlinkIdOverlay owner;

	public VerificationListener(BlinkIdOverlay object) {
		this.owner = object;
	}

	@Override
	public final void onFlashStateChanged(boolean lightOn) {
		this.owner.uiController.setFlashEnabled(lightOn);
	}
}
