/*
 * Built once when the class loads: IsLoading gets case 1, Error gets case 2, and every other
 * LoadingState constant keeps 0.
 */
package de.talrato.c24.insights.pages.budgets.detail.datamanager;

import de.talrato.c24.base.enums.LoadingState;

// Maps LoadingState ordinals to the case labels of switches over it.
public abstract class BudgetDetailStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LoadingState;

    static {
        // The array has one slot per constant, so every ordinal is a valid index.
        int[] iArr = new int[LoadingState.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError for a constant missing at run time
            // skips only that entry.
            iArr[LoadingState.IsLoading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadingState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$LoadingState = iArr;
    }

}
