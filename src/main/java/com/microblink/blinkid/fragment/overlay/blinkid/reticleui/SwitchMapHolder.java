/*
 * Holds three static tables that turn enum ordinals into small fixed case numbers, built once when
 * the class initializes. Each table is sized to its enum's constant count at run time. Listed
 * constants get 1, 2, 3 and so on in the order written, and any constant not listed keeps 0. Every
 * store sits in its own try block catching NoSuchFieldError, so a constant missing from the enum
 * at run time is skipped instead of failing class initialization, and the other entries are still
 * filled.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import com.microblink.blinkid.fragment.overlay.reticle.AnimationTiming;
import com.microblink.blinkid.view.recognition.DetectionStatus;

// Ordinal lookup tables for switch statements on enums.
public abstract class SwitchMapHolder {
    /**
     * IMMEDIATE maps to 1 and DELAYED to 2; for DELAYED, ANIMATION_TIMING_SWITCH_MAP[t.ordinal()]
     * gives 2.
     */
    public static final int[] ANIMATION_TIMING_SWITCH_MAP = new int[AnimationTiming.values().length];
    public static final int[] DETECTION_STATUS_SWITCH_MAP;
    public static final int[] DOCUMENT_TYPE_SWITCH_MAP;

    static {
        try {
            ANIMATION_TIMING_SWITCH_MAP[AnimationTiming.IMMEDIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ANIMATION_TIMING_SWITCH_MAP[AnimationTiming.DELAYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Six DetectionStatus constants get 1 to 6; any other status reads 0, which matches none
        // of these numbers.
        DETECTION_STATUS_SWITCH_MAP = new int[DetectionStatus.values().length];
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.FALLBACK_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.CAMERA_TOO_FAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.CAMERA_TOO_CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.DOCUMENT_PARTIALLY_VISIBLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DETECTION_STATUS_SWITCH_MAP[DetectionStatus.DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Indexed by ReticleType ordinal: Barcode 1, Mrz 2, PhotoId 3, and any other reticle type
        // reads 0.
        DOCUMENT_TYPE_SWITCH_MAP = new int[ReticleType.values().length];
        try {
            DOCUMENT_TYPE_SWITCH_MAP[ReticleType.Barcode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DOCUMENT_TYPE_SWITCH_MAP[ReticleType.Mrz.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DOCUMENT_TYPE_SWITCH_MAP[ReticleType.PhotoId.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
