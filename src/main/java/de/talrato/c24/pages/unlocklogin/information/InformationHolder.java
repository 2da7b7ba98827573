/*
 * Exposes one shared FragmentDefaults instance as Companion; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.pages.unlocklogin.information;

public final class InformationHolder {
    public static final FragmentDefaults Companion = new FragmentDefaults(null);

    private InformationHolder() {
    }
}
