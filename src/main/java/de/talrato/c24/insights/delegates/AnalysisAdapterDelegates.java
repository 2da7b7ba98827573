/*
 * Builds a list adapter delegate for budget rows. BudgetRowDataPredicate chooses which DiffItem
 * entries it handles, BudgetRowInflater supplies the view binding, and CategoryHeaderTileBinder,
 * holding the caller's callback, runs as the binding setup.
 */
package de.talrato.c24.insights.delegates;

public final class AnalysisAdapterDelegates {
    public static final AnalysisAdapterDelegates INSTANCE = new AnalysisAdapterDelegates();

    private AnalysisAdapterDelegates() {
    }

    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(kotlin.jvm.functions.Function1 callback) {
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(new InflaterWithoutAttach2(BudgetRowInflater.INSTANCE), new BudgetRowDataPredicate(), new ViewBindingDelegateWrapper2(new CategoryHeaderTileBinder(callback)), BudgetRowParentInflater.INSTANCE);
    }
}
