/*
 * Exposes one PhoneNumberNavigationDirections instance created at class load; the holder itself
 * cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.progress;

public final class ProgressDetailsCompanion {
    public static final PhoneNumberNavigationDirections companion = new PhoneNumberNavigationDirections(null);

    private ProgressDetailsCompanion() {
    }
}
