package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result that can hold the image of the whole document.
 */
public interface FullDocumentImageResult {
}
