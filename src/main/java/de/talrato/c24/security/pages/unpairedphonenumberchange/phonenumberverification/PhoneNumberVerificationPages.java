/*
 * Exposes one shared VerificationFragmentDirections, built with a null argument, through a static
 * field; the class cannot be instantiated by callers.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification;

public final class PhoneNumberVerificationPages {
    public static final VerificationFragmentDirections factory = new VerificationFragmentDirections(null);

    private PhoneNumberVerificationPages() {
    }
}
