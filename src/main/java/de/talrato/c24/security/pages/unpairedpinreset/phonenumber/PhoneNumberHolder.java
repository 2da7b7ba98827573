/*
 * Exposes one static Constants2 instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber;

public final class PhoneNumberHolder {
    public static final Constants2 INSTANCE = new Constants2(null);

    private PhoneNumberHolder() {
    }
}
