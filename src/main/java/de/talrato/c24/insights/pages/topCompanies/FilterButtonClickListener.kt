/*
 * Handles the two filter buttons of the top companies screen. Each click logs a Matomo event and
 * then opens the matching filter option for the TopCompanies type through the fragment's
 * navigateWithFilter.
 */
package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.analysis.AnalysisFilterOption
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.insights.views.FilterButtonSectionView

class FilterButtonClickListener(private val fragment: TopCompaniesFragment) : FilterButtonSectionView.FilterListener {
    override fun onTimeSpanFilterClick() {
        fragment.viewModel.tracker.trackMatomoEvent("analysisTopPartners", "click", "analysisTopPartnersTimeFilter")

        // The lambda handed to navigateWithFilter logs a save event and then reloads the data,
        // passing false for withPullLoading.
        fragment.navigateWithFilter(AnalysisFilterType.TopCompanies, AnalysisFilterOption.TimeSpan) {// Manually refresh the data
            fragment.viewModel.tracker.trackMatomoEvent(
                "analysisTopPartners",
                "click",
                "analysisTopPartnersSaveTimeFilter"
            )
            fragment.viewModel.refreshData(false)
        }
    }

    override fun onAccountFilterClick() {
        fragment.viewModel.tracker.trackMatomoEvent("analysisTopPartners", "click", "analysisTopPartnersAccountsFilter")
        fragment.navigateWithFilter(AnalysisFilterType.TopCompanies, AnalysisFilterOption.Account) {
            fragment.viewModel.tracker.trackMatomoEvent("analysisTopPartners", "click", "analysisTopPartnersSaveAccountsFilter")
            fragment.viewModel.refreshData(false)
        }
    }
}
