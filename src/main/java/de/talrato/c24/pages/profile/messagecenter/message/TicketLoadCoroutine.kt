package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Feeds the view model's state flow, debounced with a 100 ms window, into MessageListSubmitter.
 * Suspends while collecting.
 */
suspend fun loadTickets(
    viewModel: MessageViewModel,
    fragment: MessageFragment,
    binding: ChatFragmentBinding,
) {
    CoroutineUtils.collectFlow(
        CoroutineUtils.debounce(viewModel.stateFlow.distinctUntilChanged().asFlow(), 100L),
        MessageListSubmitter(fragment, binding, viewModel)
    )
}
