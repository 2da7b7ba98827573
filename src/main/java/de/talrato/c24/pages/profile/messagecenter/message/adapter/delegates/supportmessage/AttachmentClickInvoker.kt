/*
 * Wraps an attachment click so that, when run, it passes the bound item's ticket, message and
 * attachment ids and its MIME type to the supplied callback.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageAttachmentBinding

public class AttachmentClickInvoker(
    private val onClick: (
        ticketId: Long,
        messageId: Long,
        attachmentId: Long,
        mimeType: String,
    ) -> Unit,

    private val binding: AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>,

) :
    Function0<Unit> {

    override fun invoke() {
        // The item is read when the click happens, not when the invoker is built, so a reused
        // holder reports the item it shows now.
        onClick.invoke(
            binding.item.ticketId,
            binding.item.messageId,
            binding.item.attachmentId,
            binding.item.mimeType,
        )
    }
}
