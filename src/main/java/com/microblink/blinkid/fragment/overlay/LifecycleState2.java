/*
 * Coarse lifecycle stages of a ScanOverlay, set by OverlayLifecycleListener and running from
 * DESTROYED up to RESUMED.
 */
package com.microblink.blinkid.fragment.overlay;

public enum LifecycleState2 {

    DESTROYED,

    CREATED,

    STARTED,

    RESUMED;
}
