/*
 * Cannot be instantiated; it exposes just one Companion instance, constructed with a null argument
 * at class load.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification;

public final class PhoneNumberVerificationHolder {
    private PhoneNumberVerificationHolder() {

    }

    public static final PhoneNumberVerificationFragmentDirections Companion = new PhoneNumberVerificationFragmentDirections(null);
}
