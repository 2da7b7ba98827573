/*
 * Exposes one static PasswordInputPlaceholder built with a null argument; the constructor is
 * private.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput;

public final class PasswordInputCompanion {

    public static final PasswordInputPlaceholder companion = new PasswordInputPlaceholder(null);

    private PasswordInputCompanion() {}
}
