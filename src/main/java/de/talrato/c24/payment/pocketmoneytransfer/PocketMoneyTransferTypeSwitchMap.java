/*
 * Maps each PocketMoneyTransferType ordinal to a case number (Withdrawal 1, Deposit 2) in one
 * array built when the class loads.
 */
package de.talrato.c24.payment.pocketmoneytransfer;

import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;

// Ordinal lookup table for switch statements over PocketMoneyTransferType.
public abstract class PocketMoneyTransferTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType;

    static {
        // Other types keep 0, and a missing constant leaves only its own slot at 0.
        int[] is = new int[PocketMoneyTransferType.values().length];
        try {
            is[PocketMoneyTransferType.Withdrawal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketMoneyTransferType.Deposit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType = is;
    }
}
