package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result that can hold the signature image in encoded form.
 */
public interface EncodedSignatureImageResult {
}
