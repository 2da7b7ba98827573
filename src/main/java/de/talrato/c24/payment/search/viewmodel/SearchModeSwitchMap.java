package de.talrato.c24.payment.search.viewmodel;

import de.talrato.c24.base.data.search.SearchMode;

/**
 * Ordinal lookup table for switches over {@link SearchMode}.
 */
public abstract class SearchModeSwitchMap {
    /**
     * Here SEARCH is 1 and FILTER is 2. Never pair a switch that reads this array with
     * SearchEnumSwitchMaps numbering.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$search$SearchMode;

    static {
        int[] map = new int[SearchMode.values().length];
        try {
            map[SearchMode.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchMode.FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$search$SearchMode = map;
    }
}
