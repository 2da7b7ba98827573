package com.microblink.blinkid.fragment.overlay;

import android.animation.Animator;
import android.view.View;

import com.microblink.blinkid.fragment.overlay.reticle.SimpleAnimatorListener;

/**
 * Makes the tooltip invisible once its hide animation has played, so FadeOutTask does not play it again and
 * ShowViewTask shows the tooltip on the next restart.
 */
public final class HideAnimationListener extends SimpleAnimatorListener {
    public final OnboardingTooltipAnimator tooltip;

    public HideAnimationListener(OnboardingTooltipAnimator tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        tooltip.view.setVisibility(View.INVISIBLE);
    }
}
