/*
 * Holds what a section header row shows, with optional button text and dp margins.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class NewSectionHeaderData(
    val title: String,
    val buttonText: String? = null,
    val marginTopDp: Int? = null,
    val marginBottomDp: Int? = null,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Rows match by title alone, and casting any other item type fails.
     */
    override fun isItemTheSame(other: Any?): Boolean = title == (other as NewSectionHeaderData).title
}
