/*
 * Applies one reticle state change to a ReticleOverlayController when run, touching its views, so
 * it must run on the thread that owns those views. It first cancels the active reticle style, then
 * sets progress and inner-reticle visibility and the reticle type, and shows the status text.
 * After that it installs and applies the next style and enables the matching animations. Success
 * states end with vibration, and the full success state also plays the success flash.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.animation.AnimatorSet;
import android.view.View;

import com.microblink.blinkid.fragment.overlay.reticle.AnimationTiming;

public final class ReticleStateUpdater implements Runnable {

    public final ReticleOverlayController overlay;
    /**
     * Only its forceImmediateMessage flag is read; visibility, message timing and the next style
     * all come from overlay.state instead.
     */
    public final ReticleState state;
    /**
     * Supplies the reticle type and selects the feedback: SUCCESS vibrates and flashes,
     * SUCCESS_FIRST_SIDE only vibrates, and any other value gives neither.
     */
    public final ReticleState type;
    public final String text;

    public ReticleStateUpdater(ReticleOverlayController overlay, ReticleState state, ReticleState type, String text) {
        this.overlay = overlay;
        this.state = state;
        this.type = type;
        this.text = text;
    }

    @Override
    public final void run() {
        // Cancelled before the new style is assigned below, while the outgoing style is still
        // reachable through reticleStyle.
        overlay.reticleStyle.cancel();

        if (overlay.state.showProgress) {
            overlay.progressView.setVisibility(View.VISIBLE);
        } else {
            overlay.progressView.setVisibility(View.GONE);
        }
        if (overlay.state.showInnerReticle) {
            overlay.innerReticleView.setVisibility(View.VISIBLE);
        } else {
            overlay.innerReticleView.setVisibility(View.GONE);
        }
        overlay.reticleView.setType(type.reticleType);

        if (state.forceImmediateMessage) {
            AnimationTiming configuredTiming = overlay.state.messageTiming;
            // a delayed message is shown immediately in this state
            AnimationTiming timing = configuredTiming == AnimationTiming.DELAYED
                    ? AnimationTiming.IMMEDIATE : configuredTiming;
            // With messageTiming DELAYED and forceImmediateMessage set, timing becomes IMMEDIATE
            // and showMessage(text, true) runs.
            switch (timing) {
                case IMMEDIATE:
                    overlay.statusMessageController.showMessage(text, true);
                    break;
                case DELAYED:
                    overlay.statusMessageController.showMessage(text, false);
                    break;
            }
        } else {
            switch (overlay.state.messageTiming) {
                case IMMEDIATE:
                    overlay.statusMessageController.showMessage(text, true);
                    break;
                case DELAYED:
                    overlay.statusMessageController.showMessage(text, false);
                    break;
            }
        }

        overlay.reticleStyle = overlay.state.showTorchButton;
        overlay.reticleStyle.apply(overlay.cardAnimationView, overlay.overlayConfig);
        overlay.innerReticleView.setAnimationEnabled(overlay.state.showInnerReticle);
        overlay.progressView.setAnimationEnabled(overlay.state.showProgress);

        if (type == ReticleState.SUCCESS) {
            overlay.vibrateFeedback();
            overlay.successFlashView.setVisibility(View.VISIBLE);
            AnimatorSet animatorSet = overlay.successFlashView.flashAnimation.animatorSet;
            // Skipping start while the set is running keeps back-to-back SUCCESS updates from
            // restarting the flash midway.
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        } else if (type == ReticleState.SUCCESS_FIRST_SIDE) {
            overlay.vibrateFeedback();
        }
    }

}
