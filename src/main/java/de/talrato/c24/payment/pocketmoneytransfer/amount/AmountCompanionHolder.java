/*
 * Holds one shared PocketMoneyTransferAmountArgsDefaults instance, created once at class load, for
 * static access.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount;

public final class AmountCompanionHolder {

    public static final PocketMoneyTransferAmountArgsDefaults companion = new PocketMoneyTransferAmountArgsDefaults(null);

    private AmountCompanionHolder() {
    }
}
