/*
 * The four states that ReticleView.setType handles: hidden, default, success and error.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

public enum ReticleType {
    HIDDEN, DEFAULT, SUCCESS, ERROR
}
