/*
 * Saves the chosen limit. It shows loading, logs the click, and sends the account number, the
 * limit and an optional date to the repository. A non-null response opens the verification screen
 * with the new and the available limit; a null response or any exception posts a general error
 * event instead. The finally block clears loading on every exit path.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import de.talrato.c24.base.lifecycle.ConsumableValue
import java.util.Date

internal class SaveLimitAction(private val viewModel: IndividualDailyLimitViewModel) {
    suspend operator fun invoke() {
        // Set before the try, so the finally block resets it even on the early return below.
        viewModel.loadingState.setValueOnMainThread(true)
        try {
            viewModel.tracker.trackMatomoEvent(
                "individualDailyLimits",
                action = "click",
                name = "buttonSave"
            )
            // With no account, it returns quietly: the click is still logged and no error is
            // shown.
            val account = viewModel.account ?: return
            val dailyLimitTransfer = account.accountNumber
            // toInt truncates, so 1500.7 becomes "1500". A null limitState gives the literal
            // string "null".
            val newLimit = viewModel.limitState.value?.toInt().toString()
            var date: String? = null

            if (viewModel.saveEnabled.value) {
                // For example, a save made on the 1st sends a date on the 6th, formatted as
                // yyyy-MM-dd.
                date = formatGermanDate("yyyy-MM-dd", Date().addDays(5)).toString()
            }
            val response =
                viewModel.dailyLimitRepository.completeDailyLimitChange(
                    dailyLimitTransfer,
                    newLimit,
                    date
                )

            // A null response counts as a failed request.
            if (response != null) {
                viewModel.newLimit = viewModel.limitState.value?.toInt() ?: 0
                var availableLimit: Double? = null
                if ((account.dailyPaymentOrderLimit != null)
                    && (account.dailyPaymentOrderLimit?.usedAmount != null)
                ) {
                    // Available = chosen limit minus the amount already used, so 2000.0 − 350 =
                    // 1650.0. It stays null, and is passed on as "null", when limit data or
                    // usedAmount is missing.
                    availableLimit = viewModel.limitState.value?.minus(
                        account.dailyPaymentOrderLimit?.usedAmount?.toDouble() ?: 0.0
                    )
                }
                viewModel.paymentNavigationDelegate.navigateToIndividualDailyLimitVerification(
                    IndividualDailyLimitData(
                        accountNumber = dailyLimitTransfer,
                        dailyLimit = viewModel.limitState.value.toString(),
                        availableLimit = availableLimit.toString(),
                        uuid = response.getChangeLimitsUuid(),
                        isTemporaryLimitChecked = viewModel.saveEnabled.value
                    )
                )
            } else {
                // newLimit is not updated on this path, so the pair carries the last successful
                // value, or 0.
                viewModel.errorEvent.setValueOnMainThread(
                    ConsumableValue(R.string.general_error to viewModel.newLimit)
                )
            }
        } catch (e: Exception) {
            viewModel.errorEvent.setValueOnMainThread(
                ConsumableValue(R.string.general_error to viewModel.newLimit)
            )
            AccountScreenUtils.logInfo(
                viewModel,
                "IndividualDailyLimitViewModel navigateToIndividualDailyLimitsVerification threw an catch Exception"
            )
        } finally {
            viewModel.loadingState.setValueOnMainThread(false)
        }
    }
}
