/*
 * Submits a card order and reports the outcome through the view model's loading, dialog and
 * message states, and a wrapper class lets the call run as a coroutine block. The loading flag is
 * raised before submission and lowered in finally, whether the order succeeds, maps to a dialog or
 * fails with a response error. Only a successful submission moves on to the confirmation screen.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logMessage
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackCardReorderClick
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.exceptions.CardOrderReason
import de.talrato.c24.payment.exceptions.CardOrderReasonException
import kotlinx.coroutines.CoroutineScope

suspend fun CardOrderOverviewViewModel.confirmCardOrder(cardOrder: CardOrder?) {
    // A null order returns at once, without tracking and without touching the loading state.
    cardOrder ?: return

    try {
        trackCardReorderClick()
        loadingState.setValueOnMainThread(true)

        cardOrderRepository.submitCardOrder(cardOrder = cardOrder)
        // Reached only if submitCardOrder returns without throwing.
        paymentNavigationDelegate.navigateToCardOrderConfirmation()
    } catch (cardOrderException: CardOrderReasonException) {
        // The daily-limit reason gets its own "too frequent" message with a close button. Every
        // other reason gets the generic reorder error message with an OK button, and both appear
        // as one-shot dialog events.
        when (cardOrderException.reason) {
            CardOrderReason.RequestDailyLimitReached -> {
                val dialogData = DialogData(
                    title = app.getString(R.string.card_order_verification_reorder_error_title),
                    message = app.getString(R.string.card_order_verification_reorder_too_frequent_error),
                    positiveButton = app.getString(R.string.dialog_close),
                )
                dialogEvent.setValueOnMainThread(ConsumableValue(dialogData))
            }
            else -> {
                val dialogData = DialogData(
                    title = app.getString(R.string.card_order_verification_reorder_error_title),
                    message = app.getString(R.string.card_order_verification_reorder_error_message),
                    positiveButton = app.getString(R.string.dialog_ok),
                )
                dialogEvent.setValueOnMainThread(ConsumableValue(dialogData))
            }
        }
    } catch (ex: BaseResponseException) {
        logMessage("[CardOrderOverviewViewModel] UnhandledHttpException")
        messageEvent.setValueOnMainThread(ConsumableValue(R.string.general_error))
    } finally {
        loadingState.setValueOnMainThread(false)
    }
}

/**
 * Runs confirmCardOrder as a job block.
 */
class ConfirmCardOrderCoroutine(
    private val cardOrder: CardOrder?,
    private val viewModel: CardOrderOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call only delegates to confirmCardOrder with the stored
     * order.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.confirmCardOrder(cardOrder)
}
