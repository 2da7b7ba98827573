/*
 * Renders a TicketMessageData row in the error layout. onCreateViewHolder inflates the layout and
 * hands both callbacks to UserErrorViewHolder. onBindViewHolder then sets visibility and content
 * for each view from the item, because holders are recycled. Only the first attachment is shown,
 * and it becomes a link only when the message is SUCCESS. An error line appears in the ERROR
 * state.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinks
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerRadiusExceptCorner
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapterListener

class UserErrorDelegate(
    val attachmentDownloadListener: MessageAdapterListener,
    val errorMessageClickListener: (Long) -> Unit,
) : AbsListItemAdapterDelegate<TicketMessageData, DiffItem, UserErrorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): UserErrorViewHolder {
        return UserErrorViewHolder(parent.inflateView(R.layout.message_center_message_user_error_delegate), attachmentDownloadListener, errorMessageClickListener)
    }

    /**
     * Matches on type alone, so every TicketMessageData uses this layout whatever its pending
     * state.
     */
    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is TicketMessageData
    }

    override fun onBindViewHolder(
        item: TicketMessageData,
        viewHolder: UserErrorViewHolder,
        payloads: MutableList<Any>
    ) {
        val ticketMessage = item

        viewHolder.binding.apply {
            val attachmentContent = root.context.getString(R.string.message_center_attachment_content)
            // The attachment placeholder text is not shown as message text
            val message = ticketMessage.subject.takeIf { it != attachmentContent }

            root.setOnClickListener(ChattyClickListener(viewHolder, ticketMessage, 12))

            userMessage.apply {
                // Hidden when the subject is null, empty or the placeholder. The text is still set
                // to an empty string, so a recycled row keeps no old text.
                isVisible = !message.isNullOrEmpty()
                autoLinkMask = ticketMessage.count
                htmlTextToRender = message?.toString().orEmpty()
            }

            retryIcon.isVisible = ticketMessage.isEditable
            // isInvisible keeps the avatar's layout space for messages that are not the user's
            // own.
            userImage.isInvisible = !ticketMessage.isOwnMessage
            userImage.text = ticketMessage.userInitials

            userMessageCard.setCornerRadiusExceptCorner(85)
            // Read messages get 16dp of bottom padding and unread ones 8dp, converted to pixels
            // and truncated to an Int.
            val marginBottom =
                DensityUtils.dpToPixels(if (ticketMessage.isRead) 16f else 8f).toInt()
            layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, marginBottom)

            val isError = ticketMessage.pendingState == MessagePendingEntity.PendingState.ERROR
            errorText.apply {
                isVisible = isError
                // Shows ticketNumber when it is present, and otherwise the generic upload-error
                // string. The line is visible only for ERROR.
                val errorMessage = ticketMessage.ticketNumber
                    ?: root.context.getString(R.string.message_center_upload_general_error)
                text = errorMessage
            }

            // A null or empty attachment list hides both the icon and the name.
            val firstAttachment = ticketMessage.attachments?.firstOrNull()

            attachmentIcon.isVisible = firstAttachment != null

            attachmentName.run {
                // The icon and name are checked separately, so an attachment without a fileName
                // shows its icon but no name.
                isVisible = firstAttachment?.fileName != null
                text = firstAttachment?.fileName
                if (firstAttachment == null || ticketMessage.pendingState != MessagePendingEntity.PendingState.SUCCESS) return@run

                // A plain return leaves onBindViewHolder, not just run. This is the last step, so
                // nothing is skipped now, but code added after this block would be.
                val ticketId = ticketMessage.ticketId ?: return
                val messageId = ticketMessage.messageId ?: return
                val attachmentText = firstAttachment.fileName
                setClickableLinks(
                    true,
                    Pair(attachmentText, TicketAttachmentAction(viewHolder, messageId, ticketId, firstAttachment)),
                    colorRes = R.color.stateError
                )
            }
        }
    }
}
