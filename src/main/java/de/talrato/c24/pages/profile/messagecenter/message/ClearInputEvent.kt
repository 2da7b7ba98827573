/*
 * Clears and re-enables the message input once per event, using the consumed flag so that a
 * redelivered event does nothing.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.databinding.ChatFragmentBinding

class ClearInputEvent(private val binding: ChatFragmentBinding) :
    Function1<ConsumableValue<Unit>, Unit> {

    override fun invoke(event: ConsumableValue<Unit>) {
        if (!event.consumed) {
            // The flag is set before the view work, so a second delivery of the same event object
            // is ignored.
            event.consumed = true
            binding.messageEditText.setText(null)
            binding.messageEditText.isEnabled = true
        }
    }
}
