package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.insights.pages.analysisDashboard.adapter.AnalysisDashboardAdapter

/**
 * Wrapper submitting adapter list.
 */
class AnalysisListSubmitter(val fragment: AnalysisDashboardFragment) {
    var pendingList: List<Any?> = emptyList()

    /**
     * Submit list to [AnalysisDashboardAdapter].
     */
    suspend operator fun invoke(list: List<Any?>) {
        // Stored before submitting, so pendingList always holds the most recent list passed to the
        // adapter.
        pendingList = list
        (fragment.adapterDelegate.getValue(fragment, AnalysisDashboardFragment.propertyRefs[0]) as AnalysisDashboardAdapter).submitList(pendingList)
    }
}
