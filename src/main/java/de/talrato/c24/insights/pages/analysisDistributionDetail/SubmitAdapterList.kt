package de.talrato.c24.insights.pages.analysisDistributionDetail

/**
 * Forwards each emitted list unchanged to the delegate's submitList.
 */
internal fun AnalysisDistributionDetailFragment.submitAdapterList(): (List<DistributionDetailItem>) -> Unit = { items ->
    analysisAdapterDelegate.submitList(items)
}
