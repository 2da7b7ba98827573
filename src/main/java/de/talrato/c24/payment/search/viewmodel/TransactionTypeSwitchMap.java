/*
 * Holds a one-entry switch table over SingleTransactionType: VIA_CASH_WITHDRAWAL_AUTH_HOLD maps to
 * 1 and every other ordinal to 0, so a switch separates that one constant from its default branch.
 */
package de.talrato.c24.payment.search.viewmodel;

import de.talrato.c24.base.enums.SingleTransactionType;

/**
 * Ordinal lookup table for switches over {@link SingleTransactionType}.
 */
public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;

    static {
        int[] map = new int[SingleTransactionType.values().length];
        try {
            map[SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionType = map;
    }
}
