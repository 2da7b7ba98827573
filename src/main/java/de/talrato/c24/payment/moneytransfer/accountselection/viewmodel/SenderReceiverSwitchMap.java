/*
 * Builds, once at class initialization, an int table that maps MoneyTransferAccountSelectionType
 * ordinals to case numbers for a switch. Sender gives 1, Receiver gives 2, and any other constant
 * stays 0.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.viewmodel;

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType;

/* Ordinal lookup table used when switching over the selection type. */
public abstract class SenderReceiverSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$accountselection$enums$MoneyTransferAccountSelectionType;

    static {
        int[] selectionTypeMap = new int[MoneyTransferAccountSelectionType.values().length];
        // Each store is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError that is swallowed, and only that entry stays 0.
        try {
            selectionTypeMap[MoneyTransferAccountSelectionType.Sender.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            selectionTypeMap[MoneyTransferAccountSelectionType.Receiver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$moneytransfer$accountselection$enums$MoneyTransferAccountSelectionType = selectionTypeMap;
    }
}
