/*
 * On send click, passes the current input, run through normalizeWhitespace, to the view model
 * along with the navigation delegate.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.databinding.ChatFragmentBinding

class SendClickAction(
    private val fragment: MessageFragment,
    private val binding: ChatFragmentBinding
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.sendMessage(
            fragment.navigationDelegate,
            binding.messageEditText?.text.normalizeWhitespace()
        )
    }
}
