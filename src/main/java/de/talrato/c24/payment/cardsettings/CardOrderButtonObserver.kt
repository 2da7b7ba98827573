/*
 * Reacts to a one-shot Boolean from the view model. Only the first delivery counts: it marks the
 * value consumed and posts a runnable that sets the order button's visibility. Later deliveries of
 * the same value do nothing.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.CardSettingsBinding

class CardOrderButtonObserver(private val binding: CardSettingsBinding
): (ConsumableValue<Boolean>) -> Unit {
    override fun invoke(orderCardEnabled: ConsumableValue<Boolean>) {
        if (!orderCardEnabled.consumed) {
            orderCardEnabled.consumed = true
            val shouldBeVisible = orderCardEnabled.value
            binding.cardOrderButton.post(CardOrderButtonVisibilityRunnable(binding, shouldBeVisible))
        }
    }
}
