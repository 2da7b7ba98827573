package de.talrato.c24.account.pages.overdraft.creditHint.viewModel

import kotlinx.coroutines.CancellationException
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.comparison.data.ComparisonType
import kotlinx.coroutines.CoroutineScope

class DeepLinkResolver(private val viewModel: CreditHintViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolve()

    /**
     * Fetches the deeplink to open next; falls back to a default url if the request fails.
     */
    suspend fun resolve() {
        // Show the loading progress bar
        viewModel.loadingState.value = true
        // Resolve the deeplink for the credit comparison
        try {
            val isAuthenticated = viewModel.intentUtil.isAvailable(viewModel.app)

            // Any failure in the lookup is logged and replaced by the fallback URL, so only the
            // lookup's own errors are absorbed here.
            val deeplink: String? = try {
                viewModel.requestComparisonDeepLinkViaIdentifierUseCase.comparisonRepository.fetchDeepLink(
                    ComparisonType.Kredite1.identifier,
                    "dispo",
                    isAuthenticated,
                ) as String?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.logInfo("CreditHintViewModel deepLink Exception: ${e.message}")
                "https://www.shop.example/ul/"
            }
            // Open the resolved deeplink
            deeplink?.let {
                viewModel.intentUtil.canHandle(viewModel.app, it)
            }
        } finally {
            // Clears the loading flag even when the availability check or the handler call throws.
            viewModel.loadingState.value = false
        }
    }
}
