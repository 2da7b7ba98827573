/*
 * Checks an entered transfer amount and either reports an error or hands the amount to
 * TransferAmountViewModel and leaves the screen. Its results go out through LiveData.setValue,
 * which must be called on the main thread, so the job has to run there.
 */
package de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails

internal class ValidateAmountJob(
	val viewModel: TransferAmountViewModel,
	val amount: Double,
	val details: PlannedTransactionDetails
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

	operator fun invoke() {
		// Tracked on every press and before validation, so failed attempts are counted too.
		viewModel.tracker.trackMatomoEvent("createStandingOrderValue", "click", "buttonContinue")

		// A null or negative limit becomes 0.0, so an amount of 50.0 fails on a non-internal order
		// but passes on an internal one.
		val dailyLimit = (details.balanceInfo?.dailyLimit ?: 0.0).coerceAtLeast(0.0)

		when {
			amount == 0.0 -> {
				viewModel.mutableAmountError.setValue(viewModel.app.getString(R.string.money_transfer_amount_error_zero))
			}
			amount > dailyLimit && !details.isOrderInternalForUser -> {
				val formattedDailyLimit = dailyLimit.formatCurrency()
				viewModel.mutableAmountError.setValue(
					viewModel.app.getString(R.string.money_transfer_amount_error_daily_limit_exceeded, formattedDailyLimit)
				)
			}
			else -> {
				viewModel.mutableAmountError.setValue(null)
				viewModel.mutableAmountSubmitted.setValue(ConsumableValue(amount))
				viewModel.navigator.popBackStack()
			}
		}
	}
}
