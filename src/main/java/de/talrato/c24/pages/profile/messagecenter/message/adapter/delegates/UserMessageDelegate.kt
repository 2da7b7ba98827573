/*
 * Renders a UserMessageItem as a message bubble. onCreateViewHolder inflates the layout and stores
 * the listener and long-press callback on the holder. onBindViewHolder sets the text, avatar,
 * state indicators and up to three attachment links. In the pending state, LOADING shows the
 * progress bar, SUCCESS shows the date, and ERROR shows neither.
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
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapterListener

class UserMessageDelegate(
    private val attachmentMessageListener: MessageAdapterListener,
    private val onMessageLongPress: (String) -> Unit,
) : AbsListItemAdapterDelegate<UserMessageItem, DiffItem, UserMessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): UserMessageViewHolder {
        return UserMessageViewHolder(parent.inflateView(R.layout.message_center_message_user_delegate), attachmentMessageListener, onMessageLongPress)
    }

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is UserMessageItem

    override fun onBindViewHolder(
        item: UserMessageItem,
        viewHolder: UserMessageViewHolder,
        payloads: MutableList<Any>
    ) {
        val userMessageData = item

        viewHolder.binding.apply {
            val attachmentContent = root.context.getString(R.string.message_center_attachment_content)
            // The attachment placeholder text is not shown as message text
            val message = userMessageData.subject.takeIf { it != attachmentContent }

            userMessage.apply {
                // Hidden when the subject is null, empty or the placeholder. The text is still
                // reset, so a recycled view keeps no old content.
                isVisible = !message.isNullOrEmpty()
                autoLinkMask = userMessageData.count
                htmlTextToRender = message?.toString().orEmpty()
                // Passes the text currently on screen rather than the raw subject. Returning true
                // consumes the long press.
                setOnLongClickListener {
                    viewHolder.onLongpress(userMessage.text.toString())
                    true
                }
            }


            date.text = userMessageData.date
            userImage.bind(userMessageData.userInitials, userMessageData.avatarRequest)

            // isInvisible keeps the avatar's space when the message is not the user's own.
            userImage.isInvisible = !userMessageData.isOwnMessage

            progressBar.isVisible = userMessageData.pendingState == MessagePendingEntity.PendingState.LOADING
            date.isVisible = userMessageData.pendingState == MessagePendingEntity.PendingState.SUCCESS

            userMessageCard.setCornerRadiusExceptCorner(85)

            // Bottom padding is 16dp for read messages and 8dp for unread ones, converted to whole
            // pixels.
            val marginBottom = DensityUtils.dpToPixels(if (userMessageData.isRead) 16f else 8f).toInt()
            layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, marginBottom)

            // Both lists line up by index with repeat(3), so adding a slot means extending both
            // lists and the count.
            val fileTextViews = listOf(attachmentName, attachment2Name, attachment3Name)
            val iconViews = listOf(attachmentIcon, attachment2Icon, attachment3Icon)

            repeat(3) { index ->
                val view = fileTextViews[index]
                val icon = iconViews[index]
                // Slots past the list's end are hidden, and so are all slots when attachments is
                // null. Attachments after the third are never shown. With two attachments, slots 0
                // and 1 show and slot 2 is hidden.
                val ticket = userMessageData.attachments?.getOrNull(index)
                icon.isVisible = ticket != null
                view.isVisible = ticket?.fileName != null
                view.text = ticket?.fileName
                // Skips only this slot, and the later indices still run.
                ticket ?: return@repeat

                val attachmentText = ticket.fileName
                // The link is attached in every state. AttachmentClickAction ignores taps unless
                // the state captured at bind time was SUCCESS.
                view.setClickableLinks(
                    true,
                    Pair(
                        attachmentText,
                        AttachmentClickAction(
                            userMessageData.ticketId,
                            userMessageData.messageId,
                            userMessageData.pendingState,
                            viewHolder,
                            ticket
                        )
                    ),
                    colorRes = R.color.primaryBlue
                )
            }
        }
    }
}
