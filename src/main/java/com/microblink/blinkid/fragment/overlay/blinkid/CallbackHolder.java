/*
 * Wraps the BlinkIdOverlay that ParcelableFlowCallback acts on; with a null holder, that callback
 * does nothing.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

public final class CallbackHolder implements HolderMarker {
	public final BlinkIdOverlay owner;

	public CallbackHolder(BlinkIdOverlay blinkIdOverlay) {
		super();
		this.owner = blinkIdOverlay;
	}
}
