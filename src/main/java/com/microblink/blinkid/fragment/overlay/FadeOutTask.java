/*
 * Runnable posted by the tooltip animator that starts the hide animation only when the tooltip
 * view is not already INVISIBLE (visibility 4).
 */
package com.microblink.blinkid.fragment.overlay;

public final class FadeOutTask implements Runnable {
	public final OnboardingTooltipAnimator tooltip;

	public FadeOutTask(OnboardingTooltipAnimator tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public final void run() {
		OnboardingTooltipAnimator tooltip = this.tooltip;
		if (tooltip.view.getVisibility() != 4) {
			tooltip.hideAnimator.start();
		}
	}
}
