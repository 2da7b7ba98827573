/*
 * Holds a single ActionCompanion, built once with a null argument at class load, behind a static
 * field.
 */
package de.talrato.c24.payment.plannedtransactions;

public final class PlannedTransactionsDefaults {
    public static final ActionCompanion defaults = new ActionCompanion(null);

    private PlannedTransactionsDefaults() {
    }
}
