/*
 * Exposes one shared NewPasswordCompanion, built at class load; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.newpassword;

public final class NewPasswordCompanionHolder {

    public static final NewPasswordCompanion Companion = new NewPasswordCompanion(null);

    private NewPasswordCompanionHolder() {
    }
}
