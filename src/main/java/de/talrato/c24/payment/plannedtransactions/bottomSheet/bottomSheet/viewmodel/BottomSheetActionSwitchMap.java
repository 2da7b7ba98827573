/*
 * Builds, once at class load, an array indexed by PlannedTransactionAction ordinal that maps
 * MoneyTransfer to 1 and InternalTransfer to 2, so switches over the action use these case
 * numbers.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel;

import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data.PlannedTransactionAction;

// Ordinal lookup table for switches over PlannedTransactionAction.
public abstract class BottomSheetActionSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$payment$plannedtransactions$bottomSheet$bottomSheet$data$PlannedTransactionAction;

    static {
        // Every other constant stays 0 and matches no case; a listed constant missing at runtime
        // throws NoSuchFieldError, which is caught so the table still builds.
        int[] iArr = new int[PlannedTransactionAction.values().length];
        try {
            iArr[PlannedTransactionAction.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlannedTransactionAction.InternalTransfer.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$de$check24$c24$payment$plannedtransactions$bottomSheet$bottomSheet$data$PlannedTransactionAction = iArr;
    }
}
