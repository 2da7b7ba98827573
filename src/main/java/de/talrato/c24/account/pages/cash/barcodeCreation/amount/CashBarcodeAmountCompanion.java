/*
 * Holds one shared CashBarcodeAmountArgsFactory instance, built with a null argument, as a static
 * field.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount;

public final class CashBarcodeAmountCompanion {
    public static final CashBarcodeAmountArgsFactory Companion = new CashBarcodeAmountArgsFactory(null);

    private CashBarcodeAmountCompanion() {}
}
