/*
 * Non-instantiable holder exposing one shared PlannedTransactionDetailsArgsBuilder, constructed
 * with a null argument.
 */
package de.talrato.c24.payment.plannedtransactions.details;

public final class PlannedTransactionDetailsHolder {
    private PlannedTransactionDetailsHolder() {
    }

    public static final PlannedTransactionDetailsArgsBuilder INSTANCE = new PlannedTransactionDetailsArgsBuilder(null);
}
