/*
 * Builds the top companies tile state from an optional partner analysis and a loading state. It
 * adds the enabled flag and the current TopCompanies filter state from the view model, stores the
 * result on the view model and returns it.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.database.AnalysisPartnerEntity
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.TopPartnerState

class TopCompaniesStateMapper(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke(analysis: AnalysisPartnerEntity?, loadingState: NetworkState): TopPartnerState {
        // A missing analysis or a null partner list becomes an empty list.
        val partners = analysis?.partners.orEmpty()

        // The filter state is read fresh on each call, so a changed filter appears the next time
        // this mapper runs.
        viewModel.partnerViewState = TopPartnerState(
            isEnabled = viewModel.isTopPartnersEnabled,
            networkState = loadingState,
            analysisPartners = partners,
            filterState = viewModel.getFilterStateForFilterTypeUseCase.getFilterState(AnalysisFilterType.TopCompanies)
        )
        return viewModel.partnerViewState
    }
}
