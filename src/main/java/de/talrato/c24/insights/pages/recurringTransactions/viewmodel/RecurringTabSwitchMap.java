/*
 * Maps ScreenTab ordinals to case numbers once, when the class loads: RECURRING_TXS_CONTRACTS 1,
 * ARCHIVED_CONTRACTS_CONTRACTS 2, RECURRING_TXS_MONEY 3. All other tabs keep 0 and so match no
 * case.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel;

import de.talrato.c24.base.enums.ScreenTab;

// Ordinal lookup table for switches over the screen tabs.
public abstract class RecurringTabSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$ScreenTab;

    static {
        int[] tabMap = new int[ScreenTab.values().length];
        // A missing constant's NoSuchFieldError is ignored, which leaves its slot at 0.
        try {
            tabMap[ScreenTab.RECURRING_TXS_CONTRACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[ScreenTab.ARCHIVED_CONTRACTS_CONTRACTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[ScreenTab.RECURRING_TXS_MONEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$ScreenTab = tabMap;
    }
}
