/*
 * A list item whose only state is a mutable corner type.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class EmptyCardsData(override var cornerType: CornerType = CornerType.None) : CornerTypeDelegate {
    /**
     * Any two EmptyCardsData count as the same item, whatever their cornerType.
     */
    override fun isItemTheSame(other: Any): Boolean = other is EmptyCardsData && true
}
