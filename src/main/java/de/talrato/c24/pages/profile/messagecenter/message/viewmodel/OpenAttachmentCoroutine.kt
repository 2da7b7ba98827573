/*
 * Downloads a message attachment through the view model's repository and opens it in a viewer
 * chosen by MIME type. The view model's inProgress flag stays true while this runs. The class can
 * be passed as a suspend function of a coroutine scope, which it ignores, or called through run.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator

internal class OpenAttachmentCoroutine(
    private val viewModel: MessageViewModel,
    private val messageId: Long,
    private val attachmentId: Long,
    private val ticketId: Long,
    private val mimeType: String,
    private val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.inProgress.value = true
        val attachmentFile = viewModel.repository.downloadAttachment(
            messageId = messageId,
            attachmentId = attachmentId,
            ticketId = ticketId,
            mimeType = mimeType
        )
        // Only PDF, JPEG and PNG open a viewer; any other type, or a null download result, leaves
        // the screen where it is.
        when (mimeType) {
            "application/pdf" -> attachmentFile?.run {
                navigator.navigateToPDFViewer(
                    absoluteFilePath = absolutePath,
                    fallbackDownloadUrl = null,
                    title = viewModel.app.getString(R.string.message_center_attachment),
                    fileName = name
                )
            }
            "image/jpeg", "image/png" -> attachmentFile?.run {
                navigator.navigateToImagePreview(
                    absoluteFilePath = absolutePath,
                    title = viewModel.app.getString(R.string.message_center_attachment),
                    description = name
                )
            }
        }
        viewModel.inProgress.value = false
    }
}
