/*
 * Exposes one shared NavigationDirectionsCompanion, built with a null argument, through a static
 * field; the class cannot be instantiated.
 */
package de.talrato.c24.security.pages.pinreset.confirmationpin;

public final class PinResetConfirmationPinPages {
    public static final NavigationDirectionsCompanion factory = new NavigationDirectionsCompanion(null);

    private PinResetConfirmationPinPages() {
    }
}
