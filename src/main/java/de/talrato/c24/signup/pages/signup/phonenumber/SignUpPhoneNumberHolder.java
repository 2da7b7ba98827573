/*
 * Cannot be instantiated; its only public member is one Companion instance created when the class
 * loads.
 */
package de.talrato.c24.signup.pages.signup.phonenumber;

public final class SignUpPhoneNumberHolder {
    private SignUpPhoneNumberHolder() {

    }

    public static final SignUpPhoneNumberDirections Companion = new SignUpPhoneNumberDirections(null);
}
