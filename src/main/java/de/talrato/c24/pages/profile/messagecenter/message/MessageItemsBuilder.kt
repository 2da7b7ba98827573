/*
 * Builds the flat row list for the chat from one MessageState, taking from the view model only the
 * opening hours formatter, the user's initials and the picture request. build fixes the order of
 * the rows and walks the merged timeline. For each message, addMessage picks the row type and
 * appends it to the same list, in some cases together with extra attachment rows. Because rows are
 * appended from the bottom of the chat upward, a row added earlier shows lower down.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.text.util.Linkify
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.Timestamped
import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageDateComparator
import de.talrato.c24.pages.profile.messagecenter.message.adapter.OpeningHoursFormatter
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.ChatHeaderData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.OutOfServiceData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.TicketMessageData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.TicketRatingData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.UserMessageItem
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.AttachmentMessageData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.DateMessageData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage.SupportMessageData
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageState
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel

/**
 * Turns the message state into the chat rows. The list is newest first, because the chat list
 * starts at the bottom (MessageListUpdater scrolls to position 0 for new rows): the rating of a
 * closed ticket or the out-of-service note, then the messages with a date row closing each day,
 * then the header with the agent at the top.
 */
class MessageItemsBuilder(private val viewModel: MessageViewModel) {

    /**
     * Each call returns a fresh list: at most one status row, then each message's rows plus any
     * date row, then exactly one header row.
     */
    fun build(state: MessageState): List<DiffItem> {
        val items = arrayListOf<DiffItem>()

        // A closed ticket shows only its rating; the out-of-service note is considered only while
        // the ticket is not closed.
        if (state.ticketStatus == TicketStatusEnum.Closed) {
            items.add(TicketRatingData(state.ticketRating))
        } else {
            // The note appears only when the state carries support info and the formatter yields
            // text for it; a null at either step adds nothing.
            state.serviceOutOfTime
                ?.let { viewModel.openingHoursFormatter.formatOpeningHours(it) }
                ?.let { items.add(OutOfServiceData(it)) }
        }

        // Sent and pending messages share one timeline, newest first.
        val timeline: List<Timestamped> = (state.messages + state.pendingMessages).sortedWith(MessageDateComparator)
        // Each message is paired with the next item in the list, the next older one; for the
        // oldest message, previous is null.
        timeline.forEachIndexed { index, message ->
            // The next item in the list is the message sent just before this one.
            val previous = timeline.getOrNull(index + 1)
            // The isSameSender result for this message and the older one is forwarded as
            // startsGroup.
            addMessage(items, message, OpeningHoursFormatter.isSameSender(message, previous))
            // A date row closes each day: it follows the day's oldest message.
            if (previous == null || previous.date.formatDateDotted() != message.date.formatDateDotted()) {
                // Days are compared as dotted date strings. With A and B on a later day and C on
                // an earlier one (newest first: A, B, C), A adds no date row, B adds the later
                // day's row with true, and C, which has no previous, adds the earlier day's row
                // with false. Only the oldest day's row carries false.
                items.add(DateMessageData(message.date.formatDateDotted(), previous != null))
            }
        }

        // The header names the agent of the latest support message, if one answered.
        val agent = state.messages.sortedWith(MessageDateComparator).firstOrNull { it.agent != null }?.agent
        // Only sent messages are searched, newest first, so a pending message never names the
        // agent; with no agent message, isAgent is false and both names are null. The image is
        // always null.
        items.add(ChatHeaderData(isAgent = agent != null, agentName = agent?.name, agentAlias = agent?.alias, image = null))
        return items
    }

    /**
     * startsGroup becomes isOwnMessage on user rows and isBubbleVisible on support text; a
     * timestamped item of any other type adds no row.
     */
    private fun addMessage(items: ArrayList<DiffItem>, message: Timestamped, startsGroup: Boolean) {
        // Each message row shows only the hour and minute; the day is carried by the date rows.
        val time = message.date.formatGermanDate("HH:mm")
        when (message) {
            is MessagePendingEntity -> {
                // A failed message gets the retry row; the others show as the user's own message.
                if (message.pendingState == MessagePendingEntity.PendingState.ERROR) {
                    // The failed message's single attachment goes in as the row's ticket argument,
                    // and startsGroup is not used for this row.
                    items.add(
                        TicketMessageData(
                            messageId = message.id,
                            ticketId = message.ticketId,
                            subject = message.content,
                            date = time,
                            ticket = message.attachment,
                            avatarRequest = viewModel.userPicRequest,
                            pendingState = message.pendingState,
                            userInitials = viewModel.userInitials.orEmpty(),
                        ),
                    )
                } else {
                    // listOfNotNull turns the one optional attachment into an empty or one-element
                    // list.
                    items.add(
                        UserMessageItem(
                            messageId = message.id,
                            ticketId = message.ticketId,
                            subject = message.content,
                            date = time,
                            attachments = listOfNotNull(message.attachment),
                            avatarRequest = viewModel.userPicRequest,
                            pendingState = message.pendingState,
                            isOwnMessage = startsGroup,
                            userInitials = viewModel.userInitials.orEmpty(),
                        ),
                    )
                }
            }

            is MessageInformationEntity -> {
                // HTML content wins when present; plain content is the fallback for both user and
                // support rows.
                val text = message.htmlContent ?: message.plainContent
                if (message.sender == SenderEnum.USER) {
                    items.add(
                        UserMessageItem(
                            messageId = message.messageId,
                            ticketId = message.ticketId,
                            subject = text,
                            date = time,
                            attachments = message.attachments,
                            avatarRequest = viewModel.userPicRequest,
                            pendingState = MessagePendingEntity.PendingState.SUCCESS,
                            isOwnMessage = startsGroup,
                            userInitials = viewModel.userInitials.orEmpty(),
                            isRead = true,
                        ),
                    )
                } else {
                    // Attachments of a support message follow its text as rows of their own.
                    message.attachments?.forEach { attachment ->
                        items.add(
                            AttachmentMessageData(
                                fileName = attachment.fileName,
                                ticketId = message.ticketId,
                                messageId = message.messageId,
                                attachmentId = attachment.id,
                                mimeType = attachment.mimeType,
                                pendingState = MessagePendingEntity.PendingState.SUCCESS,
                                agentPhoto = null,
                                isBubbleVisible = false,
                            ),
                        )
                    }
                    // The attachment rows were appended first, so in the bottom-up chat they
                    // appear below this text; null attachments add none. The mask turns web
                    // addresses, e-mail addresses and phone numbers in the text into links.
                    items.add(
                        SupportMessageData(
                            ticketId = message.ticketId,
                            messageId = message.messageId,
                            text = text,
                            autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS,
                            isAgent = message.agent != null,
                            agentName = message.agent?.name,
                            agentAlias = message.agent?.alias,
                            agentPhoto = null,
                            isBubbleVisible = startsGroup,
                        ),
                    )
                }
            }
        }
    }
}
