/*
 * Exposes one shared NewPhoneNumberInputDefaultsHolder, built with a null argument, through a
 * static field; the class cannot be instantiated by callers.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput;

public final class NewPhoneNumberInputPages {
    public static final NewPhoneNumberInputDefaultsHolder factory = new NewPhoneNumberInputDefaultsHolder(null);

    private NewPhoneNumberInputPages() {
    }
}
