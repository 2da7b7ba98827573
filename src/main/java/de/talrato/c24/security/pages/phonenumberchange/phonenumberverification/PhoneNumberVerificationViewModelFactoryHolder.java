/*
 * Exposes one ActionCompanion, built with a null argument during class initialization and shared
 * by every reader. The holder itself cannot be instantiated.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification;

public final class PhoneNumberVerificationViewModelFactoryHolder {
    public static final ActionCompanion viewModelFactory = new ActionCompanion(null);

    private PhoneNumberVerificationViewModelFactoryHolder() {
    }
}
