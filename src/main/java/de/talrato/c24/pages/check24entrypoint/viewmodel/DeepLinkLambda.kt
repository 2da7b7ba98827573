/*
 * Runs the download-app click as a suspend lambda: it tracks the click and shows loading while it
 * asks the repository for a web-view deep link, then opens that link or the fixed fallback link.
 */
package de.talrato.c24.pages.check24entrypoint.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.comparison.data.ComparisonType

class DeepLinkLambda(private val viewModel: Check24EntryPointViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine-lambda form ignores its scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val adjustDeepLink =
            "https://app.adjust.com/TRACKER_TOKEN?deep_link=compare-app%3A%2F%2Fm.comparison.example%3Fwpset%3Dgk_default%26requiresLogin%3Dfalse"

        trackMatomoEvent(
            viewModel.tracker,
            "check24Logo",
            "click",
            "downloadApp"
        )
        viewModel.loading.value = true
        var link = adjustDeepLink
        try {
            val webViewDeepLink = viewModel.comparisonRepository.fetchDeepLink(
                ComparisonType.Check24Home.value,
                "settings",
                false
            )
            // If we can't get the webviewDeepLink we fallback to the adjustDeepLink
            link = webViewDeepLink ?: adjustDeepLink
        } catch (error: CancellationException) {
            // Rethrowing cancellation keeps a cancelled scope from reaching openLink below; other
            // exceptions are only logged, and the fallback link stays in place.
            throw error
        } catch (error: Exception) {
            viewModel.logInfo("Check24EntryPointViewModel deepLink Exception: ${error.message}")
        } finally {
            // Clears the flag on every exit path, including cancellation.
            viewModel.loading.value = false
        }
        viewModel.intentUtil.openLink(viewModel.app, link)
    }
}
