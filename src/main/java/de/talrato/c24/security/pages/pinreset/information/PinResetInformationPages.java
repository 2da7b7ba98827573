/*
 * Exposes one shared PinResetInformationDefaultsHolder, built with a null argument, through a
 * static field; the class cannot be instantiated.
 */
package de.talrato.c24.security.pages.pinreset.information;

public final class PinResetInformationPages {
    public static final PinResetInformationDefaultsHolder factory = new PinResetInformationDefaultsHolder(null);

    private PinResetInformationPages() {
    }
}
