/*
 * Countdown timer for the onboarding tooltip. Ticks do nothing. When it finishes, it posts a
 * TimerFinishTask to the tooltip's main-looper handler, so show() runs on the UI thread.
 */
package com.microblink.blinkid.fragment.overlay;

import android.os.CountDownTimer;

public final class OnboardingTimer extends CountDownTimer {
	public final OnboardingTooltipAnimator tooltip;

	public OnboardingTimer(OnboardingTooltipAnimator tooltip, long millis, long interval) {
		super(millis, interval);
		this.tooltip = tooltip;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}

	@Override // android.os.CountDownTimer
	public final void onFinish() {
		this.tooltip.handler.post(new TimerFinishTask(this));
	}
}
