/*
 * Exposes one static PasswordResetCardCodeUtils built with a null argument; the private
 * constructor blocks instances.
 */
package de.talrato.c24.security.pages.passwordreset.cardcode;

public final class PasswordResetCardCodeCompanion {

    public static final PasswordResetCardCodeUtils companion = new PasswordResetCardCodeUtils(null);

    private PasswordResetCardCodeCompanion() {}
}
