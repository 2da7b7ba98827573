package de.talrato.c24.insights.pages.topCompanies

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import de.talrato.c24.insights.delegates.PartnerClickListener
import de.talrato.c24.insights.pages.topCompanies.viewmodel.LoadMoreTransactionsCoroutine
import de.talrato.c24.insights.pages.topCompanies.viewmodel.TopCompaniesObserver
import kotlin.math.max

/**
 * Handler for partner/company click events.
 * Implements PartnerClickListener to respond to user selecting a partner in the top companies view.
 *
 * Key responsibilities:
 * - Handle partner selection/deselection events
 * - Track interaction events for analytics
 * - Update selected partner state
 * - Load transaction data for the selected partner
 */
class AnalysisPartnerClickHandler(
    private val fragment: TopCompaniesFragment,
) : PartnerClickListener {
    /**
     * Called when a user clicks on a partner in the top companies view.
     * Toggles the selected partner and loads relevant transaction data.
     *
     * @param analysisPartner The partner that was clicked
     */
    override fun onPartnerClicked(analysisPartner: AnalysisPartner) {
        val viewModel = fragment.viewModel
        // Cleared before the branch, so both opening and closing a partner start from an empty
        // transaction list.
        viewModel.topCompaniesState.companyTransactions = listOf()

        // Uses AnalysisPartner equality, so clicking the partner that is already selected closes
        // it instead of reopening it.
        if (analysisPartner != viewModel.topCompaniesState.selectedCompany) {
            viewModel.tracker.trackMatomoEvent(
                category = "analysisTopPartners",
                action = "click",
                name = "analysisTopPartnersOpenPartner",
            )

            viewModel.topCompaniesState.selectedCompany = analysisPartner

            // Load company-specific transactions
            viewModel.topCompaniesState.selectedCompany?.let { selectedCompany ->
                viewModel.topCompaniesState.also {
                    // Remove previous partner data source
                    viewModel.partnerLiveData?.let { viewModel.listItems.removeSource(it) }

                    // getPartnerTransactions may return null. partnerLiveData is then stored as
                    // null, so the next click has no stale source to remove.
                    val newSource =
                        viewModel.topCompaniesTransactionsRepository
                            .observeTopCompanyList(
                                timeSpan = it.selectedTimeSpan,
                                partnerId = selectedCompany.partnerId,
                            )
                    viewModel.partnerLiveData = newSource
                    newSource?.let { source ->
                        viewModel.listItems.observeWithSource(source, TopCompaniesObserver(viewModel, 2))
                    }
                }
            }

            // The list was emptied above, so its size is 0 unless the new source has filled it
            // already. That gives max(0, 5) = 5; the count is never below 5.
            val numberOfTransactions = max(viewModel.topCompaniesState.companyTransactions.size, 5)
            viewModel.launchSingleCancellableJob(
                viewModel.viewModelScope,
                LoadMoreTransactionsCoroutine(
                    viewModel,
                    analysisPartner,
                    1,
                    numberOfTransactions,
                ),
            )
        } else {
            viewModel.tracker.trackMatomoEvent(
                category = "analysisTopPartners",
                action = "click",
                name = "analysisTopPartnersClosePartner",
            )
            // Closing clears only the selection. The partner source stays attached to listItems
            // until another partner is opened.
            viewModel.topCompaniesState.selectedCompany = null
        }

        // Runs in both branches, after the selection has changed, so the items reflect the new
        // state.
        viewModel.updateItems()
    }
}
