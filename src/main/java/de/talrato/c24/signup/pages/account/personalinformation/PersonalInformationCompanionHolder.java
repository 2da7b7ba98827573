/*
 * Exposes one shared AccountPersonalInformationArgsFactory, created at class load; the holder
 * cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.personalinformation;

public final class PersonalInformationCompanionHolder {

    public static final AccountPersonalInformationArgsFactory Companion = new AccountPersonalInformationArgsFactory();

    private PersonalInformationCompanionHolder() {
    }
}
