package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * A recognizer whose returned signature image has a settable resolution.
 */
public interface SignatureImageDpiOptions {
}
