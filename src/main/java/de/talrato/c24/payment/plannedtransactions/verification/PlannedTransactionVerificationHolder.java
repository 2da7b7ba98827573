/*
 * Non-instantiable holder that re-exposes the shared NavigateBackActionCompanion instance under
 * INSTANCE.
 */
package de.talrato.c24.payment.plannedtransactions.verification;

public final class PlannedTransactionVerificationHolder {
    private PlannedTransactionVerificationHolder() {
    }

    public static final NavigateBackActionCompanion INSTANCE = NavigateBackActionCompanion.INSTANCE;
}
