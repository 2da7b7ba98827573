/*
 * Exposes one shared UnpairedPhoneNumberChangeOldNumberFragmentDirections, built with a null
 * argument, through a static field; the class cannot be instantiated by callers.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput;

public final class OldPhoneNumberInputPages {
    public static final UnpairedPhoneNumberChangeOldNumberFragmentDirections factory = new UnpairedPhoneNumberChangeOldNumberFragmentDirections(null);

    private OldPhoneNumberInputPages() {
    }
}
