/*
 * Base for list items that carry a stable identifier and a corner type, with item identity decided
 * by identifier alone.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

abstract class IdentifiedCornerItem(
    open val identifier: String,
    cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Mutable so the corner shape can be reassigned after the item is built.
     */
    override var cornerType: CornerType = cornerType

    /**
     * The other object must be an IdentifiedCornerItem: any other type, or null, throws in the
     * cast. Final, so subclasses cannot change the rule.
     */
    final override fun isItemTheSame(other: Any?): Boolean = this.identifier == (other as IdentifiedCornerItem).identifier
}
