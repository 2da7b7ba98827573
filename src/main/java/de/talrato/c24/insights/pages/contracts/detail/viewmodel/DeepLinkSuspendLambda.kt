/*
 * Records a click, then fetches a comparison deep link for the current contract and opens it,
 * keeping isLoading true for the whole attempt. If the fetch throws anything other than
 * cancellation, a URL is picked from the contract's main category and opened instead. The private
 * category extension gives each filter entry point the index that getMainCategoryIndex returns,
 * which is what lets that lookup match them.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.entrypoints.ContractsFilterEntryPoint
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ContractDetailViewModel.openDeepLink(trackingName: String) {
    getTracker().trackMatomoEvent(
        "contractDetails",
        "click",
        trackingName
    )
    val contract = uiState.contract
    try {
        isLoading.value = true
        val enListVisit = intentUtil.isDeepLinkSupported(getApp())
        // Because && binds tighter than ||, this is true only for a non-null contract that is
        // linked or eligible; a null contract gives false.
        val hasEvents = contract != null && contract.isLinked || contract != null && contract.isEligible()

        val deepLink = try {
            getContractComparisonDeepLinkUseCase.comparisonRepository.fetchContractDeepLink(
                contractId,
                hasEvents,
                enListVisit,
                true,
                "saving_potential"
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops here instead of opening a
            // URL.
            if (e is CancellationException) throw e
            var currentFallbackUrl = "https://portal.example/ul/"
            if (hasEvents) {
                // Only reached when hasEvents is true; e.g. a main category index of 2 matches
                // POWER_GAS, while an index with no entry keeps the default URL.
                when (ContractsFilterEntryPoint.entries.firstOrNull { it.category == contract?.getMainCategoryIndex() }) {
                    ContractsFilterEntryPoint.POWER_GAS -> {
                        currentFallbackUrl = "https://www.portal.example/versicherungsordner/vertraege/uebersicht"
                    }
                    ContractsFilterEntryPoint.DSL_MOBILE,
                    ContractsFilterEntryPoint.INSURANCE -> {
                        currentFallbackUrl = "https://homecenter.portal.example"
                    }
                    else -> {}
                }
            }
            logInfo("[ContractV2DetailViewModel] deepLink Exception: ${e.message}")

            currentFallbackUrl
        }

        if (deepLink != null) {
            intentUtil.openUrl(getApp(), deepLink)
        } else {
            // Only a null result from the fetch reaches here, since the catch branch always yields
            // a URL.
            errorChannel.emit(R.string.error_title)
        }
    } finally {
        // Runs even if opening the URL throws or the coroutine is cancelled, so the loading
        // indicator cannot stay on.
        isLoading.value = false
    }
}

/**
 * The main category index (as ContractEntity.getMainCategoryIndex gives it) of the contracts an
 * entry point filters to.
 */
private val ContractsFilterEntryPoint.category: Int
    get() = when (this) {
        // The when is exhaustive, so a new entry point will not compile until it is given an index
        // here.
        ContractsFilterEntryPoint.INSURANCE -> 0
        ContractsFilterEntryPoint.DSL_MOBILE -> 1
        ContractsFilterEntryPoint.POWER_GAS -> 2
    }
