package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

class TransferDoneAction(
    private val viewModel: MoneyTransferConfirmationViewModel,
    private val context: Context,
    private val transferData: MoneyTransferData
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine form's constructor, as the confirmation screen calls it; the completion is not
     * used. Without transfer data, an empty one stands in, so no Gini app is opened.
     */
    constructor(
        moneyTransferViewModel: MoneyTransferConfirmationViewModel,
        context: Context,
        moneyTransferData: MoneyTransferData?,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(moneyTransferViewModel, context, moneyTransferData ?: MoneyTransferData())

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // Uses the LiveData type, not transferData; a null or unlisted type tracks nothing.
        when (viewModel.transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> trackMatomoEvent(viewModel.tracker, "createCreditTransferSuccess", "click", "buttonToStartpage")
            TransferType.ScheduledCreditTransfer -> trackMatomoEvent(viewModel.tracker, "createScheduledCreditTransferSuccess", "click", "buttonToStartpage")
            TransferType.PlannedTransaction -> trackMatomoEvent(viewModel.tracker, "createStandingOrderSuccess", "click", "buttonToStartpage")
            else -> {}
        }
        viewModel.openGiniBankApp(context, transferData)
        // Clearing the flag limits this tracking to once until ratingEnabled is set again.
        if (viewModel.ratingEnabled) {
            viewModel.appReviewHandler.trackEvent("homeTab", "appstoreAlertCreditTransfer", "shown")
            viewModel.ratingEnabled = false
        }
        // Reached for every type, after openGiniBankApp returns.
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
