/*
 * Exposes one static PrivateConstructorHolder instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification;

public final class PhoneNumberVerificationHolder {
    public static final PrivateConstructorHolder INSTANCE = new PrivateConstructorHolder(null);

    private PhoneNumberVerificationHolder() {
    }
}
