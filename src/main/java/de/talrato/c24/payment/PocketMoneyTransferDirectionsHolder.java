/*
 * Exposes one shared PocketMoneyTransferDirections instance as Companion; the private constructor
 * keeps the holder itself from being instantiated.
 */
package de.talrato.c24.payment;

public final class PocketMoneyTransferDirectionsHolder {
    public static final PocketMoneyTransferDirections Companion = new PocketMoneyTransferDirections(null);

    private PocketMoneyTransferDirectionsHolder() {
    }
}
