/*
 * Picks between the link-contract screen and the contract detail screen for one contract id. It
 * looks the contract up through the view model and checks for potential links. It then reads the
 * visible and blocked flags of contract linking and contract recognition from an
 * AppConfigRepository taken from Koin. A contract without potential links always goes to detail,
 * and the scope argument is unused.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

internal class NavigateToContractDetailAction(
    val viewModel: RecurringTransactionsViewModel,
    val contractId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contractEntity = viewModel.findContractById(contractId)
        // This is false when no contract matches the id, since isNullOrEmpty treats a null list as
        // empty.
        val hasPotentialLinks = !contractEntity?.potentialLinks.isNullOrEmpty()
        val contractLinking = FeatureEnum.ContractLinking
        val appConfigRepository = viewModel.get<AppConfigRepository>()
        val isContractLinkingRestricted =
            appConfigRepository.isFeatureVisible(contractLinking) || appConfigRepository.isFeatureBlocked(contractLinking)
        val insightsNavigationDelegate = viewModel.insightsNavigationDelegate
        // Restricted means visible or blocked, so this branch runs only when linking is blocked,
        // not visible, and links exist. It opens the link screen only if
        // isFeatureEnabledForNavigation returns false; otherwise this call navigates nowhere.
        if (isContractLinkingRestricted && !viewModel.get<AppConfigRepository>().isFeatureVisible(contractLinking) && hasPotentialLinks) {
            if (!GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabledForNavigation(viewModel.navigationDelegate, contractLinking, true, false, false, false)
            ) {
                insightsNavigationDelegate.navigateToLinkContract(contractId)
            }
        } else if (hasPotentialLinks) {
            val contractRecognition = FeatureEnum.ContractRecognition
            val recognitionConfig = viewModel.get<AppConfigRepository>()
            if (!recognitionConfig.isFeatureVisible(contractRecognition) && !recognitionConfig.isFeatureBlocked(contractRecognition)) {
                val linkingConfig = viewModel.get<AppConfigRepository>()
                // For example, a contract with two potential links, with recognition and linking
                // both neither visible nor blocked, skips the first branch and lands on the link
                // screen here.
                if (!linkingConfig.isFeatureVisible(contractLinking) && !linkingConfig.isFeatureBlocked(contractLinking)) {
                    insightsNavigationDelegate.navigateToLinkContract(contractId)
                } else {
                    insightsNavigationDelegate.navigateToContractDetail(contractId, null)
                }
            } else {
                insightsNavigationDelegate.navigateToContractDetail(contractId, null)
            }
        } else {
            insightsNavigationDelegate.navigateToContractDetail(contractId, null)
        }
    }
}
