/*
 * Routes a click on a contract detail section: transactions open the contract's transaction list,
 * feedback is tracked and may open the recognition feedback screen, and every other section is
 * ignored. Both routes pass the view model's contract id to a navigation delegate.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.documentcenter.composables.filters.trackContractDetailsClick
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailSection
import org.koin.core.context.GlobalContext

/**
 * @param viewModel The view model whose delegates handle the navigation.
 * @param adapterData The clicked action item
 */
internal class ContractActionHandler(
    private val adapterData: ContractDetailSection,
    private val viewModel: ContractDetailsViewModel,
) {
    suspend operator fun invoke() {
        when (adapterData) {
            // No tracking happens here, unlike the feedback branch.
            ContractDetailSection.TRANSACTIONS -> viewModel.insightsNavigationDelegate.navigateToContractTransactions(viewModel.contractId)

            ContractDetailSection.FEEDBACK -> {
                viewModel.trackContractDetailsClick(viewModel.uiState.contract?.isArchived, "openContractsFeedback")
                // The feedback screen opens only when this feature check on the navigation
                // delegate returns false; the click is tracked either way.
                if (
                    !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        appNavigator = viewModel.navigationDelegate,
                        feature = FeatureEnum.ContractsFeedback,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    viewModel.navigationDelegate.navigateToContractRecognitionFeedback(viewModel.contractId)
                }
            }
            else -> return
        }

    }
}
