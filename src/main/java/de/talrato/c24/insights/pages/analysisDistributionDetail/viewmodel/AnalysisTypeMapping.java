/*
 * Builds a static table from AnalysisType ordinals to switch indices: Income maps to 1, Expense to
 * 2, Saldo to 3, and any other constant keeps the default 0.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel;

import de.talrato.c24.base.util.analysis.AnalysisType;

// Switch indices for the analysis types
public abstract class AnalysisTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$util$analysis$AnalysisType;

    static {
        int[] mapping = new int[AnalysisType.values().length];
        // Each entry has its own try block, so a constant missing at runtime leaves only its slot
        // at 0 while the other entries are still filled.
        try {
            mapping[AnalysisType.Income.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AnalysisType.Expense.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AnalysisType.Saldo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$util$analysis$AnalysisType = mapping;
    }
}
