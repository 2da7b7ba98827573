/*
 * Row data for one card in the card list. cornerType is the only mutable field, so the corner
 * shape can be changed after the item is created.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.pages.banking.startpage.data.CardData

data class MyCardData(
    val title: String?,
    val subTitle: String?,
    val goldClubCardVisibility: Boolean,
    val addIconVisibility: Boolean,
    val showActionItem: Boolean = false,
    val cardInformation: PersonalizedCardInformation?,
    val cardData: CardData,
    @DimenRes val cardHorizontalMargin: Int = R.dimen.d0,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    override fun isItemTheSame(other: Any?): Boolean {
        // This throws unless other is a MyCardData. Items match on physical card ID and subtitle,
        // so the same card with a changed subtitle counts as a different item.
        other as MyCardData
        return other.cardData.physicalCardId == cardData.physicalCardId &&
          this.subTitle == other.subTitle
    }
}
