/*
 * Re-registers messages still in LOADING state for the current conversation. A ticketId of 0 or
 * more reads observeUnread for that ticket, and a negative one reads observeByPendingId. Each
 * loading entity without a preference key goes to setMessageCenterValue.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState

class RetryLoadingMessages(
    val viewModel: MessageViewModel
) {
    operator fun invoke() {
        val messages = if (viewModel.ticketId >= 0) {
            viewModel.messageCenterRepository.observeUnread(viewModel.ticketId).value
        } else {
            viewModel.messageCenterRepository.observeByPendingId(viewModel.pendingId).value
        }

        // A null current value skips everything through the safe calls.
        messages
            ?.filter { it.pendingState == PendingState.LOADING }
            ?.forEach { messageEntity ->
                with(viewModel.notificationPreferences) {
                    if (!hasKey(getMessageCenterValue(messageEntity))) {
                        setMessageCenterValue(messageEntity)
                    }
                }
            }
    }
}
