/*
 * Marks a single empty box entry in a list: all instances are equal, share one hash code, match
 * any new item and start with top corners.
 */
package de.talrato.c24.base.delegates.emptybox

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

class EmptyBoxDelegateData : CornerTypeDelegate {
    override var cornerType: CornerType = CornerType.Top

    override fun isItemTheSame(item: Any): Boolean = true

    override fun equals(other: Any?): Boolean {
        return other is EmptyBoxDelegateData
    }

    override fun hashCode(): Int {
        return EmptyBoxDelegateData::class.java.hashCode()
    }
}
