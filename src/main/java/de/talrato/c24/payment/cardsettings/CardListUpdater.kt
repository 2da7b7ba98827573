/*
 * Pushes a new list into the card settings action adapter, keeping only DiffItem elements, then
 * tells the adapter that all its data changed.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.adapter.DiffItem

internal class CardListUpdater(private val fragment: CardSettingsFragment) : Function1<List<Any>, Unit> {
    override operator fun invoke(it: List<Any>) {
        fragment.cardSettingsActionAdapter.submitList(it.filterIsInstance<DiffItem>())
        fragment.cardSettingsActionAdapter.notifyDataSetChanged()
    }
}
