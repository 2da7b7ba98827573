/*
 * Exposes one shared MoneyTransferDirections instance as Companion; the private constructor
 * prevents instances of the holder.
 */
package de.talrato.c24.payment;

public final class MoneyTransferDirectionsHolder {
    public static final MoneyTransferDirections Companion = new MoneyTransferDirections(null);

    private MoneyTransferDirectionsHolder() {
    }
}
