package de.talrato.c24.payment.search.viewmodel;

import de.talrato.c24.base.data.search.SearchMode;
import de.talrato.c24.payment.search.data.CounterpartyType;

/**
 * Ordinal lookup tables for switches over {@link SearchMode} and {@link CounterpartyType}.
 */
public abstract class SearchEnumSwitchMaps {
    /**
     * These case numbers apply only to switches that read this array. FILTER is 1 and SEARCH is 2,
     * the reverse of SearchModeSwitchMap.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$search$SearchMode;
    public static final int[] $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType;

    static {
        int[] modeMap = new int[SearchMode.values().length];
        try {
            modeMap[SearchMode.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            modeMap[SearchMode.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$base$data$search$SearchMode = modeMap;
        // SameOwner is 1 and Savings is 2. Every other CounterpartyType ordinal reads 0, which no
        // case matches.
        int[] counterpartyMap = new int[CounterpartyType.values().length];
        try {
            counterpartyMap[CounterpartyType.SameOwner.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            counterpartyMap[CounterpartyType.Savings.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType = counterpartyMap;
    }
}
