/*
 * Cannot be instantiated; its single public member, Companion, is constructed with a null argument
 * when the class loads.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification;

public final class UnpairedPhoneNumberVerificationHolder {
    private UnpairedPhoneNumberVerificationHolder() {

    }

    public static final NavigationActionCompanion Companion = new NavigationActionCompanion(null);
}
