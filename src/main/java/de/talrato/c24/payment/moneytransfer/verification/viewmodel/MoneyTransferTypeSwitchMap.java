/*
 * Builds a table indexed by TransferType ordinal in which MoneyTransfer holds case number 1 and
 * every other constant holds 0, so switch code can branch on small fixed numbers.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel;

import de.talrato.c24.base.enums.TransferType;

/**
 * Ordinal lookup table for switch statements over TransferType.
 */
public abstract class MoneyTransferTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

    static {
        int[] transferTypes = new int[TransferType.values().length];
        try {
            transferTypes[TransferType.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$TransferType = transferTypes;
    }
}
