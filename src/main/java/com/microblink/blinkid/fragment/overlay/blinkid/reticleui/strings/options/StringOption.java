package com.microblink.blinkid.fragment.overlay.blinkid.reticleui.strings.options;

/**
 * Declares no methods, and the type parameter T is not used inside the interface.
 */
public interface StringOption<T> {
}
