package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

/**
 * Posted by the card flip sequence: shows the given state and message when it runs.
 */
public final class StateChangeTask implements Runnable {
	public final t owner;
	public final u state;
	public final String message;

	public StateChangeTask(t owner, u state, String message) {
		this.owner = owner;
		this.state = state;
		this.message = message;
	}

	@Override
	public final void run() {
		this.owner.w(this.state, this.message);
	}
}
