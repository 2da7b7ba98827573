package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result that can hold the document image in encoded form.
 */
public interface EncodedFullDocumentImageResult {
}
