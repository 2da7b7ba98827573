/*
 * Copies the card color, valid-until flag and text, and owner name onto a PersonalizedCardView. It
 * then derives from the card color whether the view shows its name switcher.
 */
package de.talrato.c24.commonUiCompose.components.card

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView

internal class CardViewBinder(
    private val cardColor: CardColorEnum,
    private val showValidUntilText: Boolean,
    private val validUntil: String,
    private val ownerName: String,
) : (PersonalizedCardView) -> Unit {

    override fun invoke(view: PersonalizedCardView) {
        view.cardColor = cardColor
        view.showValidUntilText = showValidUntilText
        view.cardValidUntil = validUntil
        view.cardOwnerName = ownerName
        // This depends only on cardColor, so the switcher's visibility always matches the color
        // assigned at the top of this method.
        view.showNameSwitcher = cardColor.showsName()
    }
}
