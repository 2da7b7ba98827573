/*
 * Retries one stored pending message by id, using the repository, string resources, clock and
 * notification preferences exposed by SendMessageUseCase. If the stored message is in ERROR with
 * the attachment-size error text, it goes to insertMessages. Any other message is stored again
 * through insertPendingMessage as LOADING with a fresh timestamp. It is then passed to
 * setMessageCenterValue when no key exists for its id.
 */
package de.talrato.c24.pages.profile.messagecenter.message.usecase

import de.c24.bankapp.R
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState

class RetryPendingMessageAction(
    private val sendMessageUseCase: SendMessageUseCase,
    private val messageId: Long
) {
    suspend operator fun invoke() {
        // An id with no stored message ends the retry without any change.
        val pendingMessage = sendMessageUseCase.messageCenterRepository.loadMessage(messageId) ?: return
        // A message that failed because of its attachment size is stored as it is instead of being resent
        val shouldBeSentManually = pendingMessage.pendingState == PendingState.ERROR &&
            pendingMessage.errorText == sendMessageUseCase.resourceProvider.getString(R.string.message_center_attachment_file_size_error)

        if (shouldBeSentManually.not()) {
            pendingMessage.copy(
                pendingState = PendingState.LOADING,
                createdAt = sendMessageUseCase.timeSynchronizer.now().time,
            ).let {
                sendMessageUseCase.messageCenterRepository.insertPendingMessage(it)
            }

            with(sendMessageUseCase.messageWorkerHelper) {
                // Skips setMessageCenterValue when a key for this id already exists, so the
                // message is not registered a second time.
                if (!hasKey(getStringForId(pendingMessage.id))) {
                    setMessageCenterValue(pendingMessage)
                }
            }
        } else {
            sendMessageUseCase.messageCenterRepository.insertMessages(listOf(pendingMessage))
        }
    }
}
