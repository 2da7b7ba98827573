/*
 * Sets each string it receives as the chat toolbar's title.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.databinding.ChatFragmentBinding

internal class ToolbarTitleHandler(
    private val binding: ChatFragmentBinding
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        binding.toolbar.setToolbarTitle(p1)
    }
}
