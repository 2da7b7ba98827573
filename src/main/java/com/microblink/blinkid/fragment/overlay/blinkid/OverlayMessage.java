/*
 * Messages the overlay asks its controller to show; only missing mandatory fields exists.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

public enum OverlayMessage {
    MANDATORY_FIELD_MISSING;
}
