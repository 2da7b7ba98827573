/*
 * Builds a new dashboard adapter on each call. It wires the adapter to the fragment's adapter
 * listener, its lifecycle drag callbacks and fresh click handlers for budgets, sorting and
 * recurring transactions. The image loader is taken from the fragment's app config delegate value.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.insights.pages.analysisDashboard.adapter.AnalysisDashboardAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader

class AnalysisAdapterFactory(private val fragment: AnalysisDashboardFragment) : () -> AnalysisDashboardAdapter {

    override fun invoke(): AnalysisDashboardAdapter {
        return AnalysisDashboardAdapter(
            listener = fragment.adapterListener,
            imageLoader = fragment.appConfigDelegate.value as ImageLoader,
            onBudgetsTileClickedListener = BudgetsTileClickHandler(fragment),
            onSoringButtonClicked = SortingClickHandler(fragment),
            dragAndDropListener = fragment.viewLifecycleCallbacks,
            onRecurringTransactionCategoryClicked = RecurringTransactionClickHandler(fragment),
        )
    }
}
