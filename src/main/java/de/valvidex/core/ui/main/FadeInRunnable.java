/*
 * Runnable posted for the intro fragment. It fades the content view in and makes it visible, and
 * does nothing if, when it runs, the fragment has no activity or no view.
 */
package de.valvidex.core.ui.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import de.valvidex.render.R;

public class FadeInRunnable implements Runnable {
    public final IntroFragment fragment;

    public FadeInRunnable(IntroFragment introFragment) {
        this.fragment = introFragment;
    }

    @Override
    public void run() {
        // Both checks matter because the posted runnable can run after the fragment is detached.
        // Loading the animation needs the activity as its context.
        if (this.fragment.getActivity() != null && this.fragment.getView() != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.idnow_fade_in);
            this.fragment.contentView.startAnimation(loadAnimation);
            this.fragment.contentView.setVisibility(View.VISIBLE);
        }
    }
}
