/*
 * Holds a visibility flag and applies it to the card order button when run, so the change can be
 * posted to the button's message queue.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.CardSettingsBinding

class CardOrderButtonVisibilityRunnable(
        private val binding: CardSettingsBinding,
        private val visible: Boolean
): Runnable {
    override fun run() {
        binding.cardOrderButton.isVisible = visible
    }
}
