/*
 * Adapts the dashboard fragment's adapter to a suspend list consumer: each call records the list
 * in pendingList and then hands that list to the fragment's adapter.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.insights.pages.analysisDashboard.adapter.AnalysisDashboardAdapter
import de.talrato.c24.base.adapter.DiffItem

/**
 * Wrapper submitting adapter list.
 */
class AnalysisListSubmitter(val fragment: AnalysisDashboardFragment) : suspend (List<DiffItem>) -> Unit {
    var pendingList: List<DiffItem> = emptyList()

    /**
     * Submit list to [AnalysisDashboardAdapter].
     */
    override suspend operator fun invoke(list: List<DiffItem>) {
        pendingList = list
        fragment.adapter.submitList(pendingList)
    }
}
