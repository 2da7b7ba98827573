/*
 * Holds a table, filled once at class load, indexed by PocketMoneyTransferType ordinal: Deposit
 * maps to 1, Withdrawal to 2, every other constant to 0, including one whose NoSuchFieldError is
 * caught.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel;

import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;

public abstract class DepositTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType;

    static {
        int[] map = new int[PocketMoneyTransferType.values().length];
        try {
            map[PocketMoneyTransferType.Deposit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PocketMoneyTransferType.Withdrawal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType = map;
    }
}
