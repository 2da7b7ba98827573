/*
 * Enumerates the kinds of reticle, as four constants carrying no data.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

public enum ReticleType {
    FullRecognition,

    PhotoId,

    Barcode,

    Mrz,
}
