/*
 * Cannot be instantiated; it offers one Companion instance built with a null argument.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation;

public final class PinConfirmationHolder {
    private PinConfirmationHolder() {

    }

    public static final PinConfirmationDefaults Companion = new PinConfirmationDefaults(null);
}
