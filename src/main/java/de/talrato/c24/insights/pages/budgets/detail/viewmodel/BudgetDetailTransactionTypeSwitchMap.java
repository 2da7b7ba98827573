/*
 * Filled once at class load: Transaction, AuthorizationHolds, InternalSaving, Scheduled and
 * PlannedTransaction get cases 1 to 5 in that order. Any TransactionType constant not listed keeps
 * 0.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel;

import de.talrato.c24.base.data.transaction.TransactionType;

// Maps TransactionType ordinals to the case labels of switches over it.
public abstract class BudgetDetailTransactionTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$transaction$TransactionType;

    static {
        // Sized from values(), so every ordinal indexes in range.
        int[] iArr = new int[TransactionType.values().length];
        try {
            // Each constant sits in its own try, so one missing from the enum loaded at run time
            // raises NoSuchFieldError and skips only its own entry.
            iArr[TransactionType.Transaction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransactionType.AuthorizationHolds.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransactionType.InternalSaving.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransactionType.Scheduled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransactionType.PlannedTransaction.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$transaction$TransactionType = iArr;
    }
}
