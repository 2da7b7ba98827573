/*
 * Maps SearchAccountType ordinals to switch case numbers: ALL_ACCOUNTS gives 1, POCKETS_ACCOUNT
 * gives 2 and every other constant gives 0. Each store sits in its own try block, so a constant
 * absent from the enum at run time only leaves its own slot at 0.
 */
package de.talrato.c24.payment.search.usecase;

import de.talrato.c24.base.data.search.SearchAccountType;

/**
 * Ordinal lookup table for switches over {@link SearchAccountType}.
 */
public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$search$SearchType;

    static {
        int[] map = new int[SearchAccountType.values().length];
        try {
            map[SearchAccountType.ALL_ACCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchAccountType.POCKETS_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$search$SearchType = map;
    }
}
