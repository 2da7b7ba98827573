package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * A recognizer that can return the image of the whole document.
 */
public interface FullDocumentImageOptions {
}
