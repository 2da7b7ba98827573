/*
 * Passes each list of names it receives to the fragment's name adapter through addAll.
 */
package de.talrato.c24.payment.cardorder.name

internal class CardListObserver(
    private val fragment: CardOrderNameFragment,
) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        fragment.nameAdapter.addAll(list)
    }
}
