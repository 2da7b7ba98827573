/*
 * Backs the message bottom sheet dialog. onCreate copies the ticket id and pending ticket
 * reference from the navigation arguments, and addAttachment records the picked file in
 * attachmentState, builds a LOADING pending message from it and hands that message to
 * SaveAttachmentCoroutine. onCreate has to run before addAttachment, because the pending entry
 * copies ticketId and reference as they are at that moment. SaveAttachmentCoroutine does its work
 * through the public repository, preferences and error handler fields.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.pages.profile.messagecenter.message.MessageBottomSheetDialogFragmentArgs
import java.util.Date
import kotlin.random.Random

class MessageBottomSheetDialogViewModel(
    app: Application,
    val messageCenterRepository: MessageCenterRepository,
    val messageWorkerHelper: NotificationPreferences,
    val globalErrorHandler: ActionHandler,
    val timeSynchronizer: TimeProvider
) : BasePageViewModel(app) {

    /**
     * Stays -1 until onCreate sets it from the arguments.
     */
    @VisibleForTesting
    var ticketId: Long = -1L

    /**
     * Pending ticket id from the arguments; empty until onCreate runs.
     */
    @VisibleForTesting
    var reference: String = ""

    /**
     * Overwritten on each addAttachment call, so it only ever describes the most recent
     * attachment.
     */
    @VisibleForTesting
    internal val attachmentState: MessageAttachmentState = MessageAttachmentState()

    /**
     * Set to true by addAttachment once the save is launched.
     */
    val inProgress = MutableLiveData<Boolean>()

    override fun onCreate(arguments: Bundle) {
        // Inside this block `this` is the args object, so the view model's ticketId needs the
        // qualified this; reference has no such clash.
        with(MessageBottomSheetDialogFragmentArgs.fromBundle(arguments)) {
            this@MessageBottomSheetDialogViewModel.ticketId = this.ticketId
            reference = this.pendingTicketId
        }
    }

    /**
     * fileSize is not checked here; SaveAttachmentCoroutine rejects anything above 10,000,000
     * bytes.
     */
    fun addAttachment(fileSize: Long, mimeType: String, uri: Uri) {
        attachmentState.apply {
            // Any Long value is possible, including negative ones, and no check for an id already
            // in use is made.
            attachmentId = Random.nextLong()
            this.mimeType = mimeType
            this.uri = uri
        }

        MessagePendingEntity(
            // The pending entry takes the attachment's random id as its own id.
            id = attachmentState.attachmentId,
            ticketId = ticketId,
            pendingTicketId = reference,
            content = null,
            attachmentUri = uri.toString(),
            attachment = MessageAttachmentWithTicket(
                id = attachmentState.attachmentId,
                messageId = 0L,
                ticketId = ticketId,
                mimeType = mimeType,
                fileName = if (mimeType.contains(
                        "image"
                    )
                ) {
                    // Name built from the current time and the MIME subtype, e.g. "image/png"
                    // gives "png"; a type with no slash is used whole.
                    getApp().getString(
                        R.string.message_center_image_attachment_name,
                        formatGermanDate("yyyy-MM-dd HH-mm", Date()),
                        mimeType.substringAfterLast('/', mimeType)
                    )
                } else {
                    // Every non-image type gets the PDF name string, whatever its actual type.
                    getApp().getString(
                        R.string.message_center_pdf_attachment_name,
                        formatGermanDate("yyyy-MM-dd HH-mm", Date()),
                        mimeType.substringAfterLast('/', mimeType)
                    )
                },
                // The content is read from the URI later (MessageWorker), so it starts empty.
                content = null
            ),
            createdAt = timeSynchronizer.currentCalendar().time,
            pendingState = MessagePendingEntity.PendingState.LOADING,
            errorText = null
        ).also { message ->
            launchInApplicationScope {
                // Receives the fully built entity; all storing and error handling happens there.
                SaveAttachmentCoroutine(
                    fileSize = fileSize,
                    viewModel = this@MessageBottomSheetDialogViewModel,
                    message = message
                ).invoke()
            }
        }
        // Set right after launching, before the save has finished.
        inProgress.value = true
    }
}
