/*
 * Exposes one static FragmentUtils instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation;

public final class NewPinConfirmationHolder {
    public static final FragmentUtils INSTANCE = new FragmentUtils(null);

    private NewPinConfirmationHolder() {
    }
}
