/*
 * Gives SearchEntryPoint ordinals the case numbers SEARCH 1 and FILTER 2, the opposite of
 * SearchEnumSwitchMaps, so each switch must read its own table; other ordinals read 0.
 */
package de.talrato.c24.payment.search.viewmodel;

import de.talrato.c24.base.data.search.SearchEntryPoint;

/**
 * Ordinal lookup table for switches over {@link SearchEntryPoint}.
 */
public abstract class SearchModeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$search$SearchEntryPoint;

    static {
        int[] map = new int[SearchEntryPoint.values().length];
        try {
            map[SearchEntryPoint.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchEntryPoint.FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$search$SearchEntryPoint = map;
    }
}
