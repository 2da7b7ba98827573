/*
 * Exposes one static FragmentArgsCompanion instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin;

public final class NewPinHolder {
    public static final FragmentArgsCompanion INSTANCE = new FragmentArgsCompanion(null);

    private NewPinHolder() {
    }
}
