package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import kotlinx.coroutines.flow.debounce

/**
 * Feeds the view model's state flow, debounced with a 100 ms window and built into chat rows by
 * MessageItemsBuilder, into MessageListSubmitter.
 * Suspends while collecting.
 */
suspend fun loadTickets(
    viewModel: MessageViewModel,
    fragment: MessageFragment,
    binding: ChatFragmentBinding,
) {
    val submitter = MessageListSubmitter(fragment, binding, viewModel)
    val builder = MessageItemsBuilder(viewModel)
    viewModel.stateFlow.distinctUntilChanged().asFlow().debounce(100L)
        .collect { state -> submitter.submit(builder.build(state)) }
}
