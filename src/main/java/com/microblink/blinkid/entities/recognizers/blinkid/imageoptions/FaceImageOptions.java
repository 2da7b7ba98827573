package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * A recognizer that can return the image of the face on the document.
 */
public interface FaceImageOptions {
}
