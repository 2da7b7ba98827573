/*
 * Hides the chat's button layout when given true and shows it when given false, through isGone.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.core.view.isGone
import de.talrato.c24.databinding.ChatFragmentBinding

internal class ButtonVisibilityHandler(
    private val binding: ChatFragmentBinding
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        binding.buttonLayout.isGone = p1
    }
}
