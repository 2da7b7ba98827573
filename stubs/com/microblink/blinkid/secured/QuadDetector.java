package com.microblink.blinkid.secured;

/**
 * Stand-in for the ID-scanning SDK's QuadDetector (no registry serves the SDK): detector settings only; the
 * recognition engine is not rebuilt, so nothing is detected.
 * <p>
 * The settings of a quad detection (the outline of a document, text line or barcode on the camera frame) that
 * a QuadView shows.
 */
public abstract class QuadDetector {
}
