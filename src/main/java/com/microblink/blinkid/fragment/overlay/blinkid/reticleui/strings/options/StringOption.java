package com.microblink.blinkid.fragment.overlay.blinkid.reticleui.strings.options;

/**
 * A strings option of the overlay settings; getOption gives the option's value (of type T).
 */
public interface StringOption<T> {

    T getOption();
}
