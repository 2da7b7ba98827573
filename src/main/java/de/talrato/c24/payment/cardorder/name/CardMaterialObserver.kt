/*
 * Forwards each card material it receives to the view model's selectCardMaterial, so the view
 * model, not the view, handles the material choice.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.base.data.card.CardMaterialEnum
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel

internal class CardMaterialObserver(
    private val viewModel: CardOrderNameOnCardViewModel,
) : (CardMaterialEnum) -> Unit {
    override fun invoke(cardMaterial: CardMaterialEnum) {
        viewModel.selectCardMaterial(cardMaterialEnum = cardMaterial)
    }
}
