/*
 * Describes one card selection row: the card's personal settings, which decorations and colors to
 * show, an optional subtitle given as a resource id or a string, and a corner type that can be
 * changed.
 */
package de.talrato.c24.base.delegates.cardSelection

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class CardSelectionData(
    val physicalCardId: Long,
    val personalizedCardInformation: PersonalizedCardInformation,
    val showArrow: Boolean,
    val cardIsClickable: Boolean = true,
    val showCardBlur: Boolean,
    val cardLabel: String,
    val highlightSelectedCard: Boolean = false,
    @StringRes val contentText: Int? = null,
    val contentTextString: String? = null,
    @ColorRes val titleColor: Int,
    @ColorRes val contentColor: Int,
    @ColorRes val selectedCardColor: Int?,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Two rows count as the same item when their physicalCardId values match, while data class
     * equality still compares every field. The cast throws if other is not a CardSelectionData.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return physicalCardId == (other as CardSelectionData).physicalCardId
    }
}
