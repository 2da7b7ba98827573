/*
 * Header row state for an expandable section, identified by title plus type.
 */
package de.talrato.c24.base.delegates.expandableHeader

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class ExpandableHeaderData(
    val title: String,
    val type: Any? = null,
    val isExpanded: Boolean,
    var isAnimating: Boolean,
    override var cornerType: CornerType = CornerType.Top
) : CornerTypeDelegate {
    /**
     * Ignores isExpanded, isAnimating and cornerType; other must be an ExpandableHeaderData or the
     * cast throws.
     */
    override fun isItemTheSame(other: Any) =
        (other as ExpandableHeaderData).title == this.title && other.type == this.type
}
