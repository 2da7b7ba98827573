/*
 * Sends the typed text for the current ticket through sendMessageUseCase, passing
 * viewModel.reference as the pending id, after tracking the send click. It can be called directly
 * or used as a suspend function value that ignores its scope. messageSent becomes true only on
 * success, and PendingMessageInProgressException is only logged. pendingInProgressEvent fires in
 * both of these cases, but other exceptions propagate before reaching it.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.profile.messagecenter.message.usecase.PendingMessageInProgressException

internal class SendTextCoroutine(
    private val viewModel: MessageViewModel,
    private val text: CharSequence
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused and only fits the function type.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Tracked before sending, so the event is recorded even when the send fails.
        viewModel.tracker.trackMatomoEvent("newMessage", "click", "buttonSend")
        try {
            viewModel.sendMessageUseCase.sendText(
                message = text.toString(),
                originalTicketId = viewModel.ticketId,
                pendingId = viewModel.reference
            )
            // Reached only when sendText returns without throwing.
            viewModel.messageSent = true
        } catch (e: PendingMessageInProgressException) {
            viewModel.logInfo("[MessageViewModel] sendText pending message in progress")
        }
        // Fires after success or the in-progress case.
        viewModel.pendingInProgressEvent.value = ConsumableValue(Unit)
    }
}
