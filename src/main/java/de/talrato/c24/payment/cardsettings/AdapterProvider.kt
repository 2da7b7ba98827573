/*
 * Builds a new CardSettingsAdapter on each invoke, passing the fragment's backPressCallback as it
 * is at that moment.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.payment.cardsettings.adapter.CardSettingsAdapter

class AdapterProvider(private val fragment: CardSettingsFragment): () -> CardSettingsAdapter {
    override fun invoke(): CardSettingsAdapter {
        return CardSettingsAdapter(fragment.backPressCallback)
    }
}
