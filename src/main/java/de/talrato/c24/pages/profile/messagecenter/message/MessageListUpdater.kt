/*
 * Applies a new message list snapshot to the chat screen. It shows the empty view, scrolls to
 * position 0 when the item count changes, and posts a list action when the first item newly
 * becomes a ticket message. It reads and writes lastItemCount and lastFirstItem on the fragment,
 * so these persist between snapshots.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.core.view.isVisible
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.TicketMessageData
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable

class MessageListUpdater(
    private val binding: ChatFragmentBinding,
    private val messages: List<DiffItem>,
    private val viewModel: MessageViewModel,
    private val fragment: MessageFragment
) : Function0<Unit> {

    override fun invoke() {
        // Shown only when the list is empty and isLoading is exactly false. A null loading value
        // keeps it hidden.
        binding.emptyChatView.isVisible =
            this@MessageListUpdater.messages.isEmpty() &&
                viewModel.isLoading.value == false
        val itemCount = messages.size
        // Any size change scrolls, including a shrink. For example, going from 3 items to 4
        // scrolls, while a second snapshot of 4 items does not.
        if (fragment.lastItemCount != itemCount) {
            fragment.lastItemCount = itemCount
            fragment.binding?.messageRecyclerView?.scrollToPosition(0)
        }
        this@MessageListUpdater.messages.firstOrNull()?.let {
            // the tracked item switched to a ticket message: post the list action
            if (it is TicketMessageData && fragment.lastFirstItem !is TicketMessageData) {
                // Posting defers the action until after the current layout pass.
                fragment.binding?.messageRecyclerView
                    ?.post(ViewActionRunnable(fragment, 5))
            }
            // An empty list leaves lastFirstItem unchanged, so the ticket check compares against
            // the last non-empty snapshot.
            fragment.lastFirstItem = it
        }
    }
}
