/*
 * Submits the typed transfer note. It first tracks a continue click for the current transfer type,
 * then validates the text. On success it clears the error, posts the text and navigates back.
 * invoke ignores the scope it is given and calls the private extension directly.
 */
package de.talrato.c24.payment.moneytransfer.note.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator
import kotlinx.coroutines.CoroutineScope

private fun NoteViewModel.submitNoteCoroutine(message: CharSequence?) {
    when (transferTypeLiveData.value) {
        TransferType.MoneyTransfer -> tracker.trackMatomoEvent(
            category = "CreateCreditTransferPurpose",
            action = "click",
            name = "buttonContinue"
        )

        TransferType.PlannedTransaction -> tracker.trackMatomoEvent(
            category = "createStandingOrderPurpose",
            action = "click",
            name = "buttonContinue"
        )

        TransferType.ScheduledCreditTransfer -> tracker.trackMatomoEvent(
            category = "createScheduledCreditTransferPurpose",
            action = "click",
            name = "buttonContinue"
        )

        null -> {
            // No tracking event without a transfer type.
        }
    }
    // Null is validated as an empty string, so a null message becomes "" before validateInput sees
    // it.
    val messageStr = message?.toString() ?: ""
    // From their effects, the first callback shows the text it receives as an error, and the
    // trailing callback completes the submit.
    MoneyTransferValidator.validateInput(messageStr, app,        {
            errorMessage.value = it
        }) {
        errorMessage.value = null
        // The note text itself is posted through errorLiveData, wrapped in a ConsumableValue, with
        // null again turned into an empty string.
        errorLiveData.value = ConsumableValue(message?.toString().orEmpty())
        // This runs after the value is posted, so the note is set before this screen is left.
        navigationDelegate.popBackStackTo()
    }
}

/**
 * Runs submitNoteCoroutine as a job block.
 */
internal class SubmitNoteCoroutine(
    private val viewModel: NoteViewModel,
    private val message: CharSequence?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitNoteCoroutine(message)
}
