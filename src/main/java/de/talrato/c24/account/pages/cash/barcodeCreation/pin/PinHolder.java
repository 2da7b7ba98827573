/*
 * Holds one shared PinSession, built with a null argument, as a static constant.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin;

public final class PinHolder {

    public static final PinSession Companion = new PinSession(null);

    private PinHolder() {
    }
}
