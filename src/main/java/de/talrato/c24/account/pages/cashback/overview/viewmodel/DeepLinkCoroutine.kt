/*
 * Handles the go-to-portal action. It clears the hand animation, tracks the click and publishes
 * the UI state. Then it fetches a cashback redeem deep link and opens it through the intent
 * utility. overviewEvents is true while this runs and is reset to false on success or on any
 * throwable, which is then rethrown.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.comparison.data.ComparisonType

class DeepLinkCoroutine(
    private val viewModel: CashbackOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.cashbackRepository.getPagingSource()
        viewModel.cashbackOverviewState.showHandAnimation = false
        viewModel.tracker.trackMatomoEvent(
            "cashbackPointsAccount",
            "click",
            "goToPortal"
        )

        viewModel.publishUiState()

        try {
            viewModel.overviewEvents.setValue(true)
            val referralCode = viewModel.intentUtil.isAppInstalled(viewModel.app)
            val deepLink = try {
                viewModel.comparisonRepository.fetchDeepLink(
                    ComparisonType.CashbackRedeemPoints.key,
                    "cashback",
                    referralCode
                ) as String?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.logInfo("CashbackOverviewViewModel deepLink Exception: ${e.message}")
                "https://portal.example/ul/"
            }

            // A null result opens nothing, but overviewEvents is still reset on the next line.
            deepLink?.let { viewModel.intentUtil.openUrl(viewModel.app, it) }
            viewModel.overviewEvents.setValue(false)
        } catch (e: Throwable) {
            viewModel.overviewEvents.setValue(false)
            throw e
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
