package com.microblink.blinkid.metadata.ocr;

/**
 * Stand-in for the ID-scanning SDK's DisplayableOcrResult (no registry serves the SDK): a holder of the characters it
 * is given.
 * <p>
 * Characters the OCR has read on a camera frame, ready to be drawn: each character with its position (x and y one
 * after the other, in normalized 0 to 1 coordinates of the camera view).
 */
public final class DisplayableOcrResult {

    public final char[] chars;

    public final float[] positions;

    public DisplayableOcrResult(char[] chars, float[] positions) {
        this.chars = chars;
        this.positions = positions;
    }
}
