/*
 * Acts once per event: it marks the value consumed, then shows the keyboard on the message field
 * when the value is true and hides it when it is false.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.databinding.ChatFragmentBinding

internal class KeyboardVisibilityHandler(
    private val fragment: MessageFragment,
    private val binding: ChatFragmentBinding
) : Function1<ConsumableValue<*>, Unit> {
    override fun invoke(p1: ConsumableValue<*>) {
        if (!p1.isConsumed) {
            p1.isConsumed = true
            // The payload must be a Boolean; any other value fails this cast.
            val show = p1.value as Boolean
            if (show) {
                fragment.keyboardManager.showKeyboard(fragment, binding.messageEditText)
            } else {
                fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())
            }
        }
    }
}
