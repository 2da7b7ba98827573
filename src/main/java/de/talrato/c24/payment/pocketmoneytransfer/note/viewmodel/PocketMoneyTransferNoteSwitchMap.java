/*
 * Builds once, at class load, a table indexed by PocketMoneyTransferType ordinal: Deposit gives 1,
 * Withdrawal 2, any other constant 0. A constant absent at run time throws NoSuchFieldError, which
 * is swallowed, leaving its slot 0.
 */
package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel;

import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;

public abstract class PocketMoneyTransferNoteSwitchMap {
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
