/*
 * Turns an attachment tap in the message list into a coroutine that opens the attachment. The view
 * model and navigation delegate are read from the fragment at tap time and handed to the
 * coroutine.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapterListener
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.OpenAttachmentCoroutine
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class AttachmentClickListener(private val fragment: MessageFragment) :
    MessageAdapterListener {

    override fun onMessageAction(
        messageId: Long,
        ticketId: Long,
        attachmentId: Long,
        mimeType: String
    ) {
        val viewModel = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        // 3 marks the two null arguments as defaulted
        CoroutineUtils.launch(
            viewModel.viewModelScope,
            null, null,
            OpenAttachmentCoroutine(
                viewModel, messageId, attachmentId, ticketId, mimeType,
                navigationDelegate
            ),
            3
        )
    }
}
