package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * A recognizer whose returned face image has a settable resolution.
 */
public interface FaceImageDpiOptions {
}
