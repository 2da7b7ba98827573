/*
 * Keeps one shared PinVerificationStaticHolder, built with a null argument when the class first
 * initializes.
 */
package de.talrato.c24.pages.profile.settings.pinverification;

public final class PinVerificationHolder {
    private PinVerificationHolder() {
    }

    public static final PinVerificationStaticHolder companion;

    static {
        companion = new PinVerificationStaticHolder(null);
    }
}
