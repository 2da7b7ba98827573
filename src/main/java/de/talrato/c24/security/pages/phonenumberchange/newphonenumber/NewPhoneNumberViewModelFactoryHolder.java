/*
 * Keeps one NewPhoneNumberArgsPlaceholder, built with a null argument when the class initializes.
 * The private constructor prevents any instances of the holder.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber;

public final class NewPhoneNumberViewModelFactoryHolder {
    private NewPhoneNumberViewModelFactoryHolder() {
    }

    public static final NewPhoneNumberArgsPlaceholder viewModelFactory = new NewPhoneNumberArgsPlaceholder(null);
}
