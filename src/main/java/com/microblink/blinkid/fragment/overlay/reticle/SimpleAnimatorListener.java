package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that ignores every event; the reticle's listeners override only the events they need.
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
