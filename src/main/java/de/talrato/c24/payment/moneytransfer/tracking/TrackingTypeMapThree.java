/*
 * Turns a TransferType ordinal into the number a when-expression switches on: 1 for MoneyTransfer,
 * 2 for PlannedTransaction, 3 for ScheduledCreditTransfer.
 */
package de.talrato.c24.payment.moneytransfer.tracking;

import de.talrato.c24.base.enums.TransferType;

/* Ordinal mapping used by when-expressions over TransferType. */
public abstract class TrackingTypeMapThree {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

    static {
        // Sized from values().length, so a constant added later gets a slot that stays 0 and
        // reaches only the default branch.
        int[] mapping = new int[TransferType.values().length];
        try {
            mapping[TransferType.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransferType.ScheduledCreditTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$TransferType = mapping;
    }
}
