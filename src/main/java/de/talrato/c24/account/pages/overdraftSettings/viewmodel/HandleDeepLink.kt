/*
 * Marks a hint type as loading, fetches a comparison deep link that depends on whether a bank
 * account is linked, and opens it. The flag is set before the work and cleared afterwards, and
 * updateHintLoadingState is called after each change.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import kotlinx.coroutines.CancellationException
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.comparison.data.ComparisonType

internal suspend fun OverdraftSettingsViewModel.handleDeepLink(type: OverdraftHintType) {
    hintState.hintLoadingByType[type] = true
    updateHintLoadingState()
    try {
        val linked = deepLinkHandler.isBankAccountLinked(app)

        // Falls back to a generic link when the deep link can't be fetched
        val deepLink =
            try {
                comparisonLinkRepository.fetchDeepLink(
                    ComparisonType.Kredite1.value,
                    "dispo",
                    linked,
                ) as String?
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of opening the fallback
                // link.
                throw e
            } catch (e: Exception) {
                AccountScreenUtils.logInfo(this, "OverdraftSettingsViewModel deepLink Exception: ${e.message}")
                "https://app.example/ul/"
            }

        // A null link from the repository opens nothing.
        deepLink?.let { deepLinkHandler.openDeepLink(app, it) }
    } finally {
        // Runs even when linking, fetching or opening throws, so the hint never stays stuck
        // loading.
        hintState.hintLoadingByType[type] = false
        updateHintLoadingState()
    }
}
