/*
 * Hands a message list to the fragment's messageAdapter through submitList, passing along a
 * MessageListUpdater built from that same list and the binding, view model and fragment given
 * here.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel

/**
 * Used for maintaining list submitting logic in MessageFragment.
 */
class MessageListSubmitter(private val fragment: MessageFragment, val binding: ChatFragmentBinding, val viewModel: MessageViewModel) {
    fun submit(messages: List<DiffItem>) {
        fragment.messageAdapter.submitList(
            messages,
            MessageListUpdater(binding, messages, viewModel, fragment)
        )
    }
}
