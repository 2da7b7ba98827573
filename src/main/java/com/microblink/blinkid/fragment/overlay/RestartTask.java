/*
 * Runnable that calls restart() on its tooltip animator, which resets the countdown and posts the
 * show animation.
 */
package com.microblink.blinkid.fragment.overlay;

public final class RestartTask implements Runnable {
	public final OnboardingTooltipAnimator tooltip;

	public RestartTask(OnboardingTooltipAnimator tooltipAnimator) {
		this.tooltip = tooltipAnimator;
	}

	@Override
	public final void run() {
		OnboardingTooltipAnimator tooltipAnimator = this.tooltip;
		tooltipAnimator.restart();
	}
}
