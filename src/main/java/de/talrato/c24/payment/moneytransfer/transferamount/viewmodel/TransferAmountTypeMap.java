/*
 * Lookup from TransferType ordinal to case number, numbered the other way round from the tracking
 * tables: ScheduledCreditTransfer is 1, PlannedTransaction 2 and MoneyTransfer 3.
 */
package de.talrato.c24.payment.moneytransfer.transferamount.viewmodel;

import de.talrato.c24.base.enums.TransferType;

/* Ordinal mapping used by when-expressions over TransferType. */
public abstract class TransferAmountTypeMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

    static {
        // Unset slots stay 0. A NoSuchFieldError for a missing constant is swallowed, so that slot
        // also stays 0.
        int[] mapping = new int[TransferType.values().length];
        try {
            mapping[TransferType.ScheduledCreditTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransferType.MoneyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$TransferType = mapping;
    }
}
