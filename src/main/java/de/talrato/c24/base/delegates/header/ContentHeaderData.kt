/*
 * Holds the display state for one content header row and tells list diffing whether two rows stand
 * for the same item.
 */
package de.talrato.c24.base.delegates.header

import androidx.annotation.DrawableRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

/**
 * Content header base data
 */
data class ContentHeaderData(
    val title: String,
    val subTitle: String? = null,
    val hasSubTitle: Boolean = true,
    val subTitleTextToBlur: String? = null,
    val hasLinkButton: Boolean = false,
    val linkButtonText: String? = null,
    val discreetModeEnabled: Boolean = false,
    val action: HeaderItem? = null,
    val showEndIcon: Boolean = false,
    val isDynamicTitle: Boolean = false,
    val isInDragMode: Boolean = false,
    @DrawableRes val endIconRes: Int = R.drawable.ic_info_circle_white
) : DiffItem {
    override fun isItemTheSame(o: Any?): Boolean {
        // The cast throws ClassCastException when o is null or any other type, so only header data
        // may be compared here.
        o as ContentHeaderData
        // When this item has isDynamicTitle set, every other header counts as the same item; for
        // example, a title going from A to B still updates in place.
        return title == o.title || isDynamicTitle
    }
}
