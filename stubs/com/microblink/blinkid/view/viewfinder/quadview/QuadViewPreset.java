package com.microblink.blinkid.view.viewfinder.quadview;

/**
 * Stand-in for the ID-scanning SDK's QuadViewPreset (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * The quad viewfinders an overlay can show, each with its detector and look.
 */
public enum QuadViewPreset {
    /** a fixed document frame */
    DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY,
    /** a document outline that follows the detected document */
    DEFAULT_DOCUMENT_DETECTION,
    /** a text line outline, with an info area */
    DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY_WITH_INFO,
    /** a text line outline */
    DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY,
    /** the corners of a payment slip's barcode */
    DEFAULT_CORNERS_FROM_PHOTOPAY_ACTIVITY,
    /** the corners of a barcode */
    DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY
}
