/*
 * Holds a one-entry TransferType table built the same way as MoneyTransferTypeSwitchMap:
 * MoneyTransfer reads 1, and any other ordinal reads 0 because new int arrays start zeroed.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel;

import de.talrato.c24.base.enums.TransferType;

/**
 * Ordinal lookup table for switch statements over TransferType.
 */
public abstract class TransferTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

    static {
        int[] transferTypes = new int[TransferType.values().length];
        try {
            transferTypes[TransferType.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$TransferType = transferTypes;
    }
}
