/*
 * Refreshes the barcode panel texts and countdown for one voucher once a minute, for
 * viewModel.animationDuration rounds. Each round formats the amount and the barcode number and
 * publishes a CashVoucherTexts through pinsSourceMediator. It then updates the timer visibility in
 * mapState and calls resetMapState only when that visibility changes.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.currentMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.commonui.views.TimerData
import java.util.Date
import kotlinx.coroutines.delay

internal class UpdateBarcodeCountdownJob(
    private val viewModel: CashMapViewModel,
    private val initialCashVoucher: CashVoucherEntity?,
) {

    suspend operator fun invoke() {
        repeat(viewModel.animationDuration) {
            // The one-minute delay sits inside this null check, so with no voucher every round is
            // skipped at once and the job ends immediately.
            initialCashVoucher?.let { cashVoucherEntity ->
                val calendar = viewModel.timeSynchronizer.currentCalendar()

                val timerEndSeconds = cashVoucherEntity.expiresAt

                val currentMillis = viewModel.timeSynchronizer.currentMillisFor()
                // Difference between expiresAt and the synchronized current value; only its sign
                // is used below, to decide timer visibility.
                val timerEndMillis = (timerEndSeconds - currentMillis)

                cashVoucherEntity.run {
                    val amountValue = amount.toDoubleOrNull()
                    val amountText = viewModel.getApp().getString(
                        R.string.cash_map_barcode_collapsed_text,
                        amountValue?.formatCurrency(),
                    )
                    val collapsedAmountText = "" + amountValue?.formatCurrency()

                    val barcodeNumberText = with(viewModel.getApp()) {
                        // Grouping example: barcode 1234567890123 becomes 1 234567890123 after the
                        // first insert and 1 234567 890123 after the second. Numbers of two
                        // characters or fewer stay whole, and numbers of three to eight get only
                        // the first space.
                        val barcodeNumberFirstLetterSplit = if (barcodeNumber.length > 2) {
                            StringBuilder(barcodeNumber)
                                .insert(1, " ").toString()
                        } else {
                            barcodeNumber
                        }

                        val barcodeNumberText = if (barcodeNumber.length > 8) {
                            StringBuilder(barcodeNumberFirstLetterSplit)
                                .insert(8, " ").toString()
                        } else {
                            barcodeNumberFirstLetterSplit
                        }

                        getString(
                            R.string.cash_map_barcode_barcode_ean,
                            barcodeNumberText,
                        )
                    }

                    viewModel.pinsSourceMediator.value = CashVoucherTexts(
                        collapsedTitle = amountText,
                        amount = collapsedAmountText,
                        barCode = barcodeNumberText,
                        timerData = TimerData(
                            startDate = Date((timerEndSeconds * 1000)).addMinutes(-120),
                            endDate = Date((timerEndSeconds * 1000)),
                            serverDate = calendar.time,
                        ),
                    )

                    // Comparing first avoids resetting the map state every minute while the
                    // visibility stays the same.
                    if (viewModel.mapState.isTimerVisible != (timerEndMillis > 0L)) {
                        viewModel.mapState.isTimerVisible = timerEndMillis > 0L
                        viewModel.resetMapState()
                    }
                }
                delay(60000L)
            }
        }
    }
}
