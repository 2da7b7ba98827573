/*
 * An adapter item that carries the string resources and card data shown in the card-order row,
 * with a mutable corner style. actionEndResId is a plain constructor parameter, not a stored
 * property.
 */
package de.talrato.c24.payment.cardsettings.delegates

import androidx.annotation.StringRes

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

class CardSettingsCardItem(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val actionResId: Int,
    @StringRes actionEndResId: Int,
    val virtualCardAvailability: String,
    val cardType: CardType,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * The unchecked cast throws ClassCastException for any other item type. Rows match when their
     * card types are equal.
     */
    override fun isItemTheSame(item: Any): Boolean {
        return cardType == (item as CardSettingsCardItem).cardType
    }
}
