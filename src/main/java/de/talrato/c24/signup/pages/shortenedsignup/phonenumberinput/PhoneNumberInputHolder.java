/*
 * Cannot be instantiated; it offers only a Companion instance created once at class load.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput;

public final class PhoneNumberInputHolder {
    private PhoneNumberInputHolder() {

    }

    public static final NavigationActions Companion = new NavigationActions(null);
}
