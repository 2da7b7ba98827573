/*
 * Builds, once at class initialization, three int tables that map enum ordinals to case numbers
 * for switch statements over MoneyTransferAccountSelectionType, TransferType and PocketType. Each
 * table is sized to its enum's constant count at run time. Entries for constants not listed stay
 * 0. Each store sits in its own try that swallows NoSuchFieldError, so a constant absent at run
 * time leaves the other entries intact.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.viewmodel;

import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.base.pockets.enums.PocketType;
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType;

/* Ordinal lookup tables used when switching over these enums. */
public abstract class AccountSelectionSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$accountselection$enums$MoneyTransferAccountSelectionType;
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // A switch reads table[value.ordinal()] and branches on the number found. Sender gives 1
        // and Receiver gives 2, while any other ordinal reads 0 and goes to the default branch.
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
        // The three transfer types are numbered 1 to 3 in the order listed.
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
        // Pocket maps to 1 and PocketInterest to 2.
        int[] pocketTypeMap = new int[PocketType.values().length];
        try {
            pocketTypeMap[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pocketTypeMap[PocketType.PocketInterest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = pocketTypeMap;
    }
}
