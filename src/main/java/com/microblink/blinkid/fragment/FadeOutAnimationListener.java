/*
 * Hides the fade view when its fade-out animation ends. ViewCallbackForwarder.onCameraActive
 * attaches one of these to the 500 ms alpha animation it starts.
 */
package com.microblink.blinkid.fragment;

import android.view.View;
import android.view.animation.Animation;

public final class FadeOutAnimationListener implements Animation.AnimationListener {

    public final ViewCallbackForwarder owner;

    public FadeOutAnimationListener(ViewCallbackForwarder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Without this the view would reappear, because the animation does not keep its final
        // alpha once it ends.
        owner.fragment.fadeView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
