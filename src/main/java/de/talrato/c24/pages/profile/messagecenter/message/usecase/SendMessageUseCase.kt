/*
 * Creates a pending text message and registers it with the notification preferences, refusing when
 * a key for it already exists. sendText builds a LOADING MessagePendingEntity with a random id and
 * the current time, stores it via updatePendingMessage, then calls setMessageCenterValue.
 * RetryPendingMessageAction reads the public repository, string resources, preferences and clock
 * through this object.
 */
package de.talrato.c24.pages.profile.messagecenter.message.usecase

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.StringResources
import org.koin.core.component.KoinComponent
import kotlin.random.Random

class SendMessageUseCase(
    private val schedulerProvider: CoroutineDispatchers,
    val resourceProvider: StringResources,
    val messageCenterRepository: MessageCenterRepository,
    val messageWorkerHelper: NotificationPreferences,
    val timeSynchronizer: TimeProvider,
) : KoinComponent {

    suspend fun sendText(
        message: String,
        originalTicketId: Long,
        pendingId: String,
    ) {
        // Blank input, e.g. "  ", returns before anything is stored or registered.
        if (message.isBlank()) {
            return
        }

        // The id is a random Long rather than one assigned by the repository, and the original
        // ticket id and pending id are kept alongside it.
        val newMessage = MessagePendingEntity(
            id = Random.nextLong(),
            ticketId = originalTicketId,
            pendingTicketId = pendingId,
            content = message,
            attachment = null,
            attachmentUri = null,
            pendingState = PendingState.LOADING,
            createdAt = timeSynchronizer.now().time,
        )
        // The key is derived from the new entity by getMessageCenterValue. Storing happens before
        // registering, so a registered entity is already in the repository.
        if (!messageWorkerHelper.hasKey(messageWorkerHelper.getMessageCenterValue(newMessage))) {
            messageCenterRepository.updatePendingMessage(newMessage)
            messageWorkerHelper.setMessageCenterValue(newMessage)
        } else {
            messageCenterRepository.updatePendingMessage(newMessage.copy(pendingState = PendingState.LOADING))
            logInfo("[MessageViewModel] sendText pending message in progress")
            // Callers get the localized in-progress text as the exception message, after the
            // entity has been stored as LOADING.
            throw PendingMessageInProgressException(resourceProvider.getString(R.string.message_center_pending_message_in_progress_error))
        }
    }
}
