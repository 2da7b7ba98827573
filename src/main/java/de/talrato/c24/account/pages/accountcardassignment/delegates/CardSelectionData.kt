/*
 * Holds one card selection row: the card, its label and personalized look, plus display flags and
 * resource ids used for styling.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class CardSelectionData(
    val cardData: PhysicalCardDataEntity,
    val cardLabel: String,
    val personalizedCardInformation: PersonalizedCardInformation,
    val accountNumber: String,
    val highlightSelectedCard: Boolean,
    val showArrow: Boolean,
    override var cornerType: CornerType = CornerType.None,
    @ColorRes val cardBackgroundColor: Int = R.color.backgroundBox,
    @DimenRes val cardHorizontalMargin: Int = R.dimen.d2,
) : CornerTypeDelegate {
    /**
     * Rows count as the same item when their card ids match, even if other fields differ. A
     * newItem of another type makes the cast throw.
     */
    override fun isItemTheSame(newItem: Any): Boolean =
        cardData.id == (newItem as CardSelectionData).cardData.id
}
