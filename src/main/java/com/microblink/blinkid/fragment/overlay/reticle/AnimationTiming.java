/*
 * Enumerates two timing options, IMMEDIATE and DELAYED, with no behavior attached here.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

public enum AnimationTiming
{
    IMMEDIATE,
    DELAYED
}
