package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * A recognizer whose returned document image has a settable resolution.
 */
public interface FullDocumentImageDpiOptions {
}
