/*
 * Gives Income, Expense and Saldo the case numbers 1, 2 and 3 in an array indexed by ordinal. The
 * array is built once, when the class loads.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.base.util.analysis.AnalysisType;

// Ordinal lookup table for switch statements over AnalysisType.
public abstract class AnalysisTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$util$analysis$AnalysisType;

    static {
        int[] map = new int[AnalysisType.values().length];
        // Each write sits in its own try block. A constant missing at runtime then skips only its
        // own slot, which keeps 0, and class loading still succeeds.
        try {
            map[AnalysisType.Income.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AnalysisType.Expense.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AnalysisType.Saldo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$util$analysis$AnalysisType = map;
    }
}
