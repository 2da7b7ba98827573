/*
 * Opens the account deep link for the settings screen. It first tracks a click when the
 * capabilities report kontomanager, then fetches a link for the Sso comparison type and the
 * "settings" page and hands it to intentUtil.canHandle. deepLinkLoading stays true for the whole
 * fetch and is reset in finally, even when an exception escapes.
 */
package de.talrato.c24.sso.pages.configuration.settings.viewmodel

import kotlinx.coroutines.CancellationException
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.comparison.data.ComparisonType

@Suppress("NestedBlockDepth")
suspend fun SsoSettingsViewModel.deepLinkCoroutine() {
    val capabilities = kontoManagerRepository.getCapabilities()
    // A null capabilities result compares as not true, so no event is tracked.
    if (capabilities?.kontomanager == true) {
        tracker.trackMatomoEvent("check24AccountOverview", "click", "manageCheck24Account")
    }
    try {
        deepLinkLoading.value = true
        val target = intentUtil.isAvailable(app)
        var deepLink: String? = null
        try {
            deepLink = comparisonRepository.fetchDeepLink(
                ComparisonType.Sso.value,
                "settings",
                target
            ) as String?
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow it.
            throw e
        } catch (e: Exception) {
            logInfo("SsoOverviewViewModel deepLink Exception: ${e.message}")
            // Falls back to the account page when the link could not be fetched
            deepLink = "http://m.shop.example/kundenbereich/mein-konto"
        }
        // A null link from the repository opens nothing; only a thrown exception leads to the
        // fallback.
        deepLink?.let {
            intentUtil.canHandle(app, it)
        }
    } finally {
        deepLinkLoading.value = false
    }
}
