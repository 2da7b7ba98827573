/*
 * Cannot be instantiated; its single public member is a Companion built with a null argument.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin;

public final class ShortenedSignUpPinHolder {
    private ShortenedSignUpPinHolder() {

    }

    public static final ShortenedSignUpPinFragmentDirections Companion = new ShortenedSignUpPinFragmentDirections(null);
}
