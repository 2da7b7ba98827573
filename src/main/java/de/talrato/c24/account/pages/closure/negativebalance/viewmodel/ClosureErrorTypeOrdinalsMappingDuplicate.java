/*
 * Builds a table from AccountClosureErrorType ordinals to case numbers, with NEGATIVE_BALANCE at
 * 1, INVALID_BALANCE at 2, and 0 for every other constant.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel;

import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType;

public abstract class ClosureErrorTypeOrdinalsMappingDuplicate {
    public static final int[] $SwitchMap$de$check24$c24$account$navigation$entrypoints$AccountClosureErrorType;

    static {
        // One slot per enum constant, all starting at 0 until they are filled below.
        int[] mapping = new int[AccountClosureErrorType.values().length];
        // Each lookup is guarded on its own, so one missing constant does not stop the other slot
        // from being set.
        try {
            mapping[AccountClosureErrorType.NEGATIVE_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountClosureErrorType.INVALID_BALANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$navigation$entrypoints$AccountClosureErrorType = mapping;
    }
}
