/*
 * Sets the details-loading and edit-visible flags, fetches the contract-details deep link and
 * opens it, using a default URL when the fetch fails. Both flags return to false in finally
 * whatever the outcome. Unlike openDeepLink, a null link shows no error, and the fallback ignores
 * the category.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ContractDetailViewModel.refreshLoadingState(
    enabled: Boolean,
    contract: ContractEntity
) {
    try {
        isLoadingDetails.value = enabled
        isEditVisible.value = enabled
        //forms the deepLink for certain criteria
        val enListVisit = intentUtil.isDeepLinkSupported(getApp())
        // The contract parameter is non-null, so no null check is needed here.
        val hasEvents = contract.isLinked || contract.isEligible()

        val deepLink = try {
            getContractComparisonDeepLinkUseCase.comparisonRepository.fetchContractDeepLink(
                contractId,
                hasEvents,
                enListVisit,
                false,
                "contract_details"
            )
        } catch (e: Exception) {
            // Rethrown so cancellation propagates instead of opening the default URL.
            if (e is CancellationException) throw e
            var currentFallbackUrl = "https://portal.example/ul/"
            logInfo("ContractV2DetailViewModel deepLink Exception: ${e.message}")
            currentFallbackUrl
        }

        if (deepLink != null) {
            intentUtil.openUrl(getApp(), deepLink)
        }
    } finally {
        isLoadingDetails.value = false
        isEditVisible.value = false
    }
}
