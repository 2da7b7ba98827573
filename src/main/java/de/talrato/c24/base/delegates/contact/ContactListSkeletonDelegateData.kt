/*
 * Placeholder item for the skeleton contact list that carries only a corner type, which defaults
 * to TopBottom.
 */
package de.talrato.c24.base.delegates.contact

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class ContactListSkeletonDelegateData(
    override var cornerType: CornerType = CornerType.TopBottom
) : CornerTypeDelegate {
    /**
     * Any two skeleton items count as the same item. The cast throws if other is a different type.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as ContactListSkeletonDelegateData
        return true
    }

    // All skeleton items are considered equal regardless of their corner type.
    override fun equals(other: Any?): Boolean {
        return other is ContactListSkeletonDelegateData
    }

    override fun hashCode(): Int {
        return ContactListSkeletonDelegateData::class.java.hashCode()
    }
}
