/*
 * Maps each MoneyTransferOverviewItemType ordinal to a case number (Amount 1, Frequency 2, Note 3)
 * in one array built when the class loads.
 */
package de.talrato.c24.payment.plannedtransactions.details.viewmodel;

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType;

// Ordinal lookup table for switch statements over MoneyTransferOverviewItemType.
public abstract class FieldSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DetailField;

    static {
        // The array length follows the enum's size at runtime, so other item types keep 0, and a
        // missing constant leaves only its own slot at 0.
        int[] is = new int[MoneyTransferOverviewItemType.values().length];
        try {
            is[MoneyTransferOverviewItemType.Amount.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MoneyTransferOverviewItemType.Frequency.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MoneyTransferOverviewItemType.Note.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DetailField = is;
    }
}
