/*
 * Fills an int array indexed by CompareDslMode ordinal once, when the class loads. Dsl maps to
 * case 1, Mobile to case 2, and any other constant stays 0.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.viewmodel;

import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.data.CompareDslMode;

// Ordinal lookup table for switches over the comparison modes.
public abstract class CompareDslSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$recurringTransactions$sheets$compareDsl$data$CompareDslMode;

    static {
        int[] modeMap = new int[CompareDslMode.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed, so class loading
        // still completes and that slot keeps 0.
        try {
            modeMap[CompareDslMode.Dsl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[CompareDslMode.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$insights$pages$recurringTransactions$sheets$compareDsl$data$CompareDslMode = modeMap;
    }
}
