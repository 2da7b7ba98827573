/*
 * Pairs an OverlayController with a retry counter that starts at zero.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

public final class FlowState {
	public final OverlayController flow;
	public int retryCount = 0;

	public FlowState(OverlayController flow) {
		this.flow = flow;
	}

}
