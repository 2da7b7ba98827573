/*
 * Handles taps from the archived-contracts list. A contract tap is tracked and then opens that
 * contract's detail, while the error-state action reloads the list.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.pages.archivedContracts.adapter.ArchivedContractsAdapterCallbacks
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.NavigateToContractDetailAction
import androidx.lifecycle.viewModelScope

internal class ContractClickHandler(
    private val fragment: ArchivedContractsFragment
) : ArchivedContractsAdapterCallbacks {

    override fun onPartnerSelected(contractId: String) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            // Tracking comes before launching, so the event is recorded even if navigation does
            // not finish.
            trackMatomoEvent(tracker, "archivedContracts", "click", "selectContract")
            // NavigateToContractDetailAction receives the tapped contractId and the view model.
            launchSingleJob(viewModel.viewModelScope, null, NavigateToContractDetailAction(viewModel, contractId))
        }
    }

    override fun onErrorAction(type: DashboardPageSource) {
        // type is ignored; every error action does a non-refresh reload.
        fragment.viewModel.loadContracts(isRefresh = false)
    }
}
