/*
 * Exposes one static PasswordResetInformationDirections built with a null argument; the private
 * constructor blocks instances.
 */
package de.talrato.c24.security.pages.passwordreset.information;

public final class PasswordResetInformationCompanion {

    public static final PasswordResetInformationDirections companion = new PasswordResetInformationDirections(null);

    private PasswordResetInformationCompanion() {}
}
