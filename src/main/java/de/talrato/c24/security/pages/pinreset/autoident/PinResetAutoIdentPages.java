/*
 * Exposes one shared UtilityHolder, built with a null argument, through a static field.
 */
package de.talrato.c24.security.pages.pinreset.autoident;

public final class PinResetAutoIdentPages {
    public static final UtilityHolder factory = new UtilityHolder(null);

    private PinResetAutoIdentPages() {
    }
}
