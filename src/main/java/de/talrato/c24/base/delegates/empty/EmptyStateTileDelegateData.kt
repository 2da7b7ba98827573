/*
 * Describes the text, icon and styling of an empty state tile in a list. Only cornerType lacks a
 * default, and marginBottom and cardBackgroundColor hold resource ids, not pixels or colours.
 */
package de.talrato.c24.base.delegates.empty

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class EmptyStateTileDelegateData(
    val title: String? = null,
    val infoText: String? = null,
    val showIcon: Boolean = false,
    @ColorRes val cardBackgroundColor: Int? = null,
    @DimenRes
    val marginBottom: Int = R.dimen.d2,
    override var cornerType: CornerType,
) : CornerTypeDelegate {
    /**
     * Any new item counts as this same tile.
     */
    override fun isItemTheSame(newData: Any) = true

    // All empty state tiles compare equal, regardless of their content.
    override fun equals(other: Any?): Boolean {
        return other is EmptyStateTileDelegateData
    }

    /**
     * One hash per class, matching equals treating all instances alike.
     */
    override fun hashCode(): Int {
        return EmptyStateTileDelegateData::class.java.hashCode()
    }
}
