/*
 * Exposes one static PasswordChangeCardCodeHolder built with a null argument; the private
 * constructor blocks instances.
 */
package de.talrato.c24.security.pages.passwordchange.cardcode;

public final class PasswordChangeCardCodeCompanion {

    public static final PasswordChangeCardCodeHolder companion = new PasswordChangeCardCodeHolder(null);

    private PasswordChangeCardCodeCompanion() {}
}
