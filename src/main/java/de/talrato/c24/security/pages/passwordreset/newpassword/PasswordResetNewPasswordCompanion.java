/*
 * Exposes one static PasswordResetNavArgs built with a null argument; the private constructor
 * blocks instances.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword;

public final class PasswordResetNewPasswordCompanion {

    public static final PasswordResetNavArgs companion = new PasswordResetNavArgs(null);

    private PasswordResetNewPasswordCompanion() {}
}
