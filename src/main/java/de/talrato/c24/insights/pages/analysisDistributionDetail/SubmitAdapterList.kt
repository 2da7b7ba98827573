/*
 * Returns a callback that hands each item list to the fragment's analysis adapter.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

internal fun AnalysisDistributionDetailFragment.submitAdapterList(): (List<Any>) -> Unit = { items ->
    analysisAdapter.submitList(items)
}
