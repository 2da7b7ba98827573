/*
 * Handles the action button on the negative balance screen. It reads the view model's error type.
 * It then either checks the DirectPayments feature and may open direct payment, or returns to the
 * overview. It suspends, so the view model runs it inside a coroutine job.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

internal class ClosureContinueAction(
    private val viewModel: NegativeBalanceViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        // Ordinals 0 and 2 lead to the direct payment flow, all others back to the overview
        when (errorType.ordinal) {
            0, 2 -> {
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.DirectPayments,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    // The result of getAllAccounts is passed as the first argument of
                    // navigateToDirectPayment. The second argument is the accountId that onCreate
                    // took from the arguments.
                    val mainAccountId = bankAccountRepository.getAllAccounts()
                    navigationDelegate.navigateToDirectPayment(mainAccountId, accountId)
                }
            }

            else -> navigationDelegate.navigateToOverview()
        }
    }
}
