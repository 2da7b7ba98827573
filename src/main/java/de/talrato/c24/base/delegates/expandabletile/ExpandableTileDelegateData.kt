/*
 * Holds the display state of one expandable tile. By default there is no subtitle or start icon,
 * the arrow is shown collapsed and the top margin is d2.
 */
package de.talrato.c24.base.delegates.expandabletile

import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class ExpandableTileDelegateData(
    val id: String,
    val title: String,
    val subTitle: String? = null,
    val startIconCode: String? = null,
    val isBlurEnabled: Boolean = false,
    val showExpandIcon: Boolean = true,
    @DimenRes val marginTop: Int = R.dimen.d2,
    val isExpanded: Boolean = false,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // Only id counts for identity; the unchecked cast requires the other item to be
        // ExpandableTileDelegateData.
        val themeOtherItem = other as ExpandableTileDelegateData
        return id == themeOtherItem.id
    }
}
