/*
 * A single Observer class serves two LiveData sources, chosen by kind. For the message center
 * status it marks the open ticket as read when the status lists it as unread, then publishes the
 * status. For support information it stores the value, or the default, and starts a
 * pending-message poll. The casts throw if an instance is attached to a source of the other type.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.notifications.data.MessageCenterStatus
import kotlinx.coroutines.launch

// kind 0 observes the message center status, any other kind the support information
internal class MessageViewModelObserver(
    private val viewModel: MessageViewModel,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Non-null cast, so a null status value throws here.
                val messageCenterStatus = value as MessageCenterStatus
                val ticketId = viewModel.ticketId
                if (messageCenterStatus.unreadTickets.contains(ticketId)) {
                    viewModel.viewModelScope.launch {
                        // Uses the ticket id at the time of the change; the status is published
                        // without waiting for this.
                        MarkMessageAsReadCoroutine(viewModel = viewModel, messageId = ticketId).run()
                    }
                }
                viewModel.messageCenterStatus.value = messageCenterStatus
            }

            else -> {
                // Nullable cast; a null value falls back to the default support info below.
                val supportInformation = value as SupportInformationEntity?
                viewModel.supportInfo = supportInformation
                    ?: viewModel.defaultSupportInfo.defaultValue
                viewModel.viewModelScope.launch {
                    // Each support info change launches another poll.
                    viewModel.pollPendingMessages()
                }
            }
        }
    }
}
