/*
 * Runnable that sets the tooltip view VISIBLE (0) and starts its show animator. It does nothing
 * when the view is already visible.
 */
package com.microblink.blinkid.fragment.overlay;

public final class ShowViewTask implements Runnable {
	public final OnboardingTooltipAnimator tooltip;

	public ShowViewTask(OnboardingTooltipAnimator tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public final void run() {
		OnboardingTooltipAnimator tooltip = this.tooltip;
		if (tooltip.view.getVisibility() != 0) {
			tooltip.view.setVisibility(0);
			tooltip.showAnimator.start();
		}
	}
}
