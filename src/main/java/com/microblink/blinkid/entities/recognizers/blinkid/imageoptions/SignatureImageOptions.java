package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * A recognizer that can return the image of the signature on the document.
 */
public interface SignatureImageOptions {
}
