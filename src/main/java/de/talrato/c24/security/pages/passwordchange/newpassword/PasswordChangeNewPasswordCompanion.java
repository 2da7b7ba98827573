/*
 * Exposes one static NewPasswordUtils built with a null argument; the private constructor blocks
 * instances.
 */
package de.talrato.c24.security.pages.passwordchange.newpassword;

public final class PasswordChangeNewPasswordCompanion {

    public static final NewPasswordUtils companion = new NewPasswordUtils(null);

    private PasswordChangeNewPasswordCompanion() {}
}
