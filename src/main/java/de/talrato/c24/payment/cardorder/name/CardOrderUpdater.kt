/*
 * Copies the view model's selected card colour into the shared card order each time a list
 * arrives; the list's contents are ignored, and no selection passes null.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel

internal class CardOrderUpdater(
    private val fragment: CardOrderNameFragment,
    private val viewModel: CardOrderNameOnCardViewModel,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        fragment.sharedCardOrderViewModel.updateCardOrder(
            selectedCardColor = viewModel.selectedCardColor?.color,
        )
    }
}
