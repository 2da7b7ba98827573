/*
 * Builds two ordinal-to-case tables once, when the class initializes. In the SearchEntryPoint
 * table FILTER gives 1 and SEARCH gives 2, and AccountKind gets a separate table. Each array is
 * sized by values().length, so every ordinal is a valid index and any unlisted constant reads 0.
 * Catching NoSuchFieldError around each store lets initialization finish even if a constant is
 * absent from the enum loaded at run time.
 */
package de.talrato.c24.payment.search.viewmodel;

import de.talrato.c24.base.data.search.SearchEntryPoint;
import de.talrato.c24.payment.search.data.AccountKind;

/**
 * Ordinal lookup tables for switches over {@link SearchEntryPoint} and {@link AccountKind}.
 */
public abstract class SearchEnumSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$data$search$SearchEntryPoint;
    public static final int[] $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType;

    static {
        // This numbering is the reverse of SearchModeSwitchMap's, so a switch must read the table
        // it was written against.
        int[] modeMap = new int[SearchEntryPoint.values().length];
        try {
            modeMap[SearchEntryPoint.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            modeMap[SearchEntryPoint.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$base$data$search$SearchEntryPoint = modeMap;
        // SameOwner is 1 and Savings is 2. Every other AccountKind ordinal reads 0, which no
        // case matches.
        int[] counterpartyMap = new int[AccountKind.values().length];
        try {
            counterpartyMap[AccountKind.SameOwner.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            counterpartyMap[AccountKind.Savings.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType = counterpartyMap;
    }
}
