/*
 * Exposes one shared PinResetNewPinDefaultsHolder, built with a null argument, through a static
 * field; the class cannot be instantiated.
 */
package de.talrato.c24.security.pages.pinreset.newpin;

public final class PinResetNewPinPages {
    public static final PinResetNewPinDefaultsHolder factory = new PinResetNewPinDefaultsHolder(null);

    private PinResetNewPinPages() {
    }
}
