/*
 * Decides what happens to a newly built pending attachment message, in three mutually exclusive
 * branches. Above 10,000,000 bytes it is stored in the ERROR state with a size message. If the
 * notification preferences already hold the key for this message, nothing is stored and a global
 * error is raised. Otherwise the message is stored and its value recorded in the preferences.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

internal class SaveAttachmentCoroutine(
    private val fileSize: Long,
    private val viewModel: MessageBottomSheetDialogViewModel,
    private val message: MessagePendingEntity
) {

    suspend operator fun invoke() {
        // A file of exactly 10,000,000 bytes still passes.
        if (fileSize > 10_000_000L) {
            // Attachment and URI are kept, so the failed entry still refers to the file.
            message.copy(
                pendingState = MessagePendingEntity.PendingState.ERROR,
                errorText = viewModel.getApp().getString(
                    R.string.message_center_attachment_file_size_error
                ),
                attachment = message.attachment,
                attachmentUri = message.attachmentUri
            ).also {
                viewModel.messageCenterRepository.updatePendingMessage(it)
            }
        } else if (viewModel.messageWorkerHelper.hasKey(viewModel.messageWorkerHelper.getMessageCenterValue(message))) {
            // In this branch the message is neither saved to the repository nor recorded in the
            // preferences.
            viewModel.logInfo("[MessageBottomSheetDialogViewModel] onSaveAttachment pending message in progress")
            viewModel.globalErrorHandler.handleAction(
                ErrorData(
                    errorMessage = viewModel.getApp().getString(
                        R.string.message_center_pending_message_in_progress_error
                    )
                )
            )
        } else {
            // Stored first, then recorded; the recorded value is what the check above reads, so a
            // later message with the same value takes the in-progress branch.
            viewModel.messageCenterRepository.updatePendingMessage(message)
            viewModel.messageWorkerHelper.setMessageCenterValue(message)
        }
    }
}
