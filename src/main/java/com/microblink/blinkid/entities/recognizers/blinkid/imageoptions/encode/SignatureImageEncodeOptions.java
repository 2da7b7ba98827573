package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode;

/**
 * A recognizer that can put the signature image into its result in encoded form.
 */
public interface SignatureImageEncodeOptions {
}
