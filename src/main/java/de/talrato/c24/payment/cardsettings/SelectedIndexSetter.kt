/*
 * Stores each received index in the fragment's cardIndex, replacing the previous value.
 */
package de.talrato.c24.payment.cardsettings

internal class SelectedIndexSetter(
    private val fragment: CardSettingsFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        fragment.cardIndex = index
    }
}
