/*
 * Animates a tooltip view in when restart() is called and animates it out once a countdown ends.
 * restart() resets the timer and posts a ShowViewTask. When the timer finishes, a TimerFinishTask
 * calls show(), which posts a FadeOutTask that plays the hide animation. Both animator sets are
 * built on first use and then reused. All view work is posted to a handler on the main looper.
 */
package com.microblink.blinkid.fragment.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import de.c24.bankapp.R;

public final class OnboardingTooltipAnimator {
	/**
	 * Null until the first restart(). ShowViewTask starts it without a null check, so it must be
	 * built before that task runs; restart() builds it before posting.
	 */
	public AnimatorSet showAnimator;
	/**
	 * Built on the first show() with a HideAnimationListener attached, then reused for every later
	 * fade-out.
	 */
	public AnimatorSet hideAnimator;
	/**
	 * Bound to the main looper so that tasks posted from the timer callback touch the view on the
	 * UI thread.
	 */
	public final Handler handler;
	/**
	 * Single reusable task instance. restart() removes any pending posting of it from the handler.
	 */
	public final RestartTask restartTask;
	public final View view;
	public final OnboardingTimer timer;

	public OnboardingTooltipAnimator(View view, long duration) {
		this.handler = new Handler(Looper.getMainLooper());
		this.view = view;
		this.restartTask = new RestartTask(this);

		// The same value is used as both the countdown length and the tick interval, so the timer
		// fires onFinish once per start.
		this.timer = new OnboardingTimer(this, duration, duration);
	}

	public final void show() {
		// The hide set is built lazily, so the view has usually been measured by the time its
		// offsets are computed.
		if (this.hideAnimator == null) {
			AnimatorSet animatorSet = buildAnimator(true);
			animatorSet.addListener(new HideAnimationListener(this));
			this.hideAnimator = animatorSet;
		}

		this.handler.post(new FadeOutTask(this));
	}

	/**
	 * Each Pair must hold Float values as (from, to), or the casts fail. All five property
	 * animators target this view and play together over 200 ms with an accelerate-decelerate
	 * curve.
	 */
	public final AnimatorSet createAnimatorSet(Pair scaleRange, Pair translateXRange,
										  Pair translateYRange, Pair alphaRange) {
		View view = this.view;

		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{((Float) scaleRange.first).floatValue(), ((Float) scaleRange.second).floatValue()});
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{((Float) scaleRange.first).floatValue(), ((Float) scaleRange.second).floatValue()});
		ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{((Float) translateXRange.first).floatValue(), ((Float) translateXRange.second).floatValue()});
		ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{((Float) translateYRange.first).floatValue(), ((Float) translateYRange.second).floatValue()});
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{((Float) alphaRange.first).floatValue(), ((Float) alphaRange.second).floatValue()});
		AnimatorSet animatorSet = new AnimatorSet();

		animatorSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator, translateXAnimator, translateYAnimator, alphaAnimator});
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.setDuration(200);
		return animatorSet;
	}

	public final AnimatorSet buildAnimator(boolean hide) {
		float scaleAnimateFrom;
		float scaleAnimateTo;
		float translateXAnimateFrom;
		float translateXAnimateTo;
		float translateYAnimateFrom;
		float translateYAnimateTo;
		float alphaAnimateFrom;
		float alphaAnimateTo;

		View view = this.view;
		// Sizes are read at build time, and the sets are cached, so later size changes are not
		// picked up. An unmeasured view gives a Y offset of 0 and an X offset of minus the margin.
		int parentWidth = view.getMeasuredWidth();
		int parentHeight = view.getMeasuredHeight();
		int tooltipMargin = (int) view.getContext().getResources().getDimension(R.dimen.mb_reticle_overlay_onboarding_tooltip_margin_end);
		// Example: width 400, height 200 and a margin of 16 give X offset 184 and Y offset 100.
		// The dimension is truncated to int first.
		float translateXOffset = ((float) parentWidth / 2) - tooltipMargin;
		float translateYOffset = ((float) parentHeight / 2);

		if (hide) {
			// Hiding shrinks the view to 20% and slides it toward the offsets while fading it from
			// opaque to transparent.
			scaleAnimateFrom = 1.0F;
			scaleAnimateTo = 0.2F;

			translateXAnimateFrom = 0.0F;
			translateXAnimateTo = translateXOffset;

			translateYAnimateFrom = 0.0F;
			translateYAnimateTo = translateYOffset;

			alphaAnimateFrom = 1.0F;
			alphaAnimateTo = 0.0F;
		} else {
			// Showing runs the exact reverse: from 20% size at the offsets and transparent, back
			// to full size at the origin and opaque.
			scaleAnimateFrom = 0.2F;
			scaleAnimateTo = 1.0F;

			translateXAnimateFrom = translateXOffset;
			translateXAnimateTo = 0.0F;

			translateYAnimateFrom = translateYOffset;
			translateYAnimateTo = 0.0F;

			alphaAnimateFrom = 0.0F;
			alphaAnimateTo = 1.0F;
		}

		Pair scaleRange = new Pair<Float, Float>(scaleAnimateFrom, scaleAnimateTo);
		Pair translateXRange = new Pair<Float, Float>(translateXAnimateFrom, translateXAnimateTo);
		Pair translateYRange = new Pair<Float, Float>(translateYAnimateFrom, translateYAnimateTo);
		Pair alphaRange = new Pair<Float, Float>(alphaAnimateFrom, alphaAnimateTo);

		return this.createAnimatorSet(scaleRange, translateXRange, translateYRange, alphaRange);
	}

	public final void restart() {
		// Cancelling before starting restarts the countdown from its full length, so each restart
		// postpones the fade-out.
		this.timer.cancel();
		this.timer.start();

		Handler handler = this.handler;
		handler.removeCallbacks(this.restartTask);

		if (this.showAnimator == null) {
			this.showAnimator = buildAnimator(false);
		}

		// Posted rather than run directly, so the visibility change and animation start happen on
		// the main looper.
		handler.post(new ShowViewTask(this));
	}
}
