/*
 * Fills an attachment row from the holder's current item: the attachment icon, the file name as a
 * clickable link, the card corner, the agent bubble, and the agent photo or its placeholder. The
 * payload list passed in is ignored, so every bind redraws the whole row.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinks
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState
import de.talrato.c24.commonui.extensions.setSingleCornerRadius
import de.talrato.c24.databinding.MessageAttachmentBinding

public class AttachmentViewBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>,

    private val onClick: (
        ticketId: Long,
        messageId: Long,
        attachmentId: Long,
        mimeType: String,
    ) -> Unit,
) :
    Function1<List<Any?>, Unit> {

    override fun invoke(p1: List<Any?>) {
        with(binding.binding) {
            // The icon shows only once the attachment's pending state is SUCCESS.
            attachmentIcon.isVisible =
                binding.item.pendingState == PendingState.SUCCESS

            val fileName = binding.item.fileName
            with(attachmentName) {
                text = fileName
                // A fresh click invoker is made on each bind and paired with the file name text.
                setClickableLinks(
                    true,
                    arrayOf(
                        fileName to AttachmentClickInvoker(
                            onClick,
                            binding,
                        )
                    ),
                    R.color.fontTertiary,
                )
            }

            binding.item.roundedCorner?.let {
                this.supportMessageCard.setSingleCornerRadius(it)
            }

            // isInvisible keeps the bubble's layout space while it is hidden, unlike GONE.
            agentImageBubble.isInvisible =
                !(binding.item.isBubbleVisible) == true

            val agentImageUrl = binding.item.agentPhoto

            // With a photo URL, Coil loads it and the stub is removed; with null, the image is
            // removed and the stub is shown.
            agentImageUrl?.let {
                this.agentImageView.load(it)
                this.agentImageView.visibility = View.VISIBLE
                this.agentImageStubView.visibility = View.GONE
            } ?: kotlin.run {
                this.agentImageView.visibility = View.GONE
                this.agentImageStubView.visibility = View.VISIBLE
            }
        }
    }
}
