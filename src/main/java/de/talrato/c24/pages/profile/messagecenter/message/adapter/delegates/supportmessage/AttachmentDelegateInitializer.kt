/*
 * Sets up an attachment row holder by registering an AttachmentViewBinder, which carries the click
 * callback, as the holder's bind block.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageAttachmentBinding

public class AttachmentDelegateInitializer(
    private val onClick: (
        ticketId: Long,
        messageId: Long,
        attachmentId: Long,
        mimeType: String,
    ) -> Unit,
) :
    Function1<AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>, Unit> {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>) {
        // The adapter delegates library runs this registered block on every bind with the payload
        // list, while the registration itself happens once per created holder.
        p1.bind(
            AttachmentViewBinder(
                p1,
                onClick,
            )
        )
    }
}
