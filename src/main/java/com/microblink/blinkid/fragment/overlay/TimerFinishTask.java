/*
 * Runnable posted when the onboarding timer finishes; it calls show() on that timer's tooltip
 * animator.
 */
package com.microblink.blinkid.fragment.overlay;

public final class TimerFinishTask implements Runnable {
	public final OnboardingTimer timer;

	public TimerFinishTask(OnboardingTimer timer) {
		this.timer = timer;
	}

	@Override
	public final void run() {
		this.timer.tooltip.show();
	}
}
