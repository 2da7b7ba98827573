/*
 * Enables the send button only when the flag is true and the input holds a non-blank character.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.databinding.ChatFragmentBinding

class SendEnabledUpdater(private val binding: ChatFragmentBinding) :
    Function1<Boolean, Unit> {

    override fun invoke(isEnabled: Boolean) {
        // For example, true with "  " gives disabled. Text edits alone do not rerun this.
        binding.submitButton.isEnabled =
            isEnabled && binding.messageEditText.text.isNullOrBlank().not()
    }
}
