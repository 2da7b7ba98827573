/*
 * Builds, once at class initialization, two int tables that map ordinals of
 * MoneyTransferAccountSelectionType and TransferType to case numbers for switch statements. Each
 * table is sized to its enum's constant count at run time. Every store is guarded by its own catch
 * of NoSuchFieldError, so one absent constant does not stop the rest from being filled.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel;

import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType;

/* Ordinal lookup tables used when switching over these enums. */
public abstract class LegacyAccountSelectionSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$accountselection$enums$MoneyTransferAccountSelectionType;
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

    static {
        // Sender gives 1 and Receiver gives 2. A switch branches on table[value.ordinal()], and an
        // unlisted ordinal reads 0, which goes to the default.
        int[] selectionTypeMap = new int[MoneyTransferAccountSelectionType.values().length];
        try {
            selectionTypeMap[MoneyTransferAccountSelectionType.Sender.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            selectionTypeMap[MoneyTransferAccountSelectionType.Receiver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$moneytransfer$accountselection$enums$MoneyTransferAccountSelectionType = selectionTypeMap;
        // MoneyTransfer gives 1, PlannedTransaction gives 2 and ScheduledCreditTransfer gives 3.
        int[] transferTypeMap = new int[TransferType.values().length];
        try {
            transferTypeMap[TransferType.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            transferTypeMap[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            transferTypeMap[TransferType.ScheduledCreditTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$TransferType = transferTypeMap;
    }
}
