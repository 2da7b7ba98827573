package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result that can hold the face image in encoded form.
 */
public interface EncodedFaceImageResult {
}
