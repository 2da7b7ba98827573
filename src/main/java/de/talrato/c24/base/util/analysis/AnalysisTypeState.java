/*
 * Holds a mutable selected AnalysisType next to a fixed default; both start as Expense.
 */
package de.talrato.c24.base.util.analysis;

public final class AnalysisTypeState {
    public final AnalysisType defaultType;
    public AnalysisType selectedType;

    public AnalysisTypeState() {
        AnalysisType defaultType = AnalysisType.Expense;
        this.defaultType = defaultType;
        this.selectedType = defaultType;
    }
}
