/*
 * Cannot be instantiated; it only exposes one Companion object, created at class load.
 */
package de.talrato.c24.signup.pages.signup.pin;

public final class SignUpPinHolder {
    private SignUpPinHolder() {

    }

    public static final SignUpPinDefaults Companion = new SignUpPinDefaults(null);
}
