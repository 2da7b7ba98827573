/*
 * Parcelable model for one row of the single choice list.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate

import android.os.Parcelable
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceItemData(
    val position: Int,
    val title: String,
    val isSelected: Boolean,
    val startIcon: ActionIcon? = null,
    val startIconGraphicUrl: GraphicUrl? = null,
) : DiffItem, Parcelable {
    /**
     * Full equality serves as identity, so a change to any field, isSelected included, counts as a
     * different item.
     */
    override fun isItemTheSame(other: Any): Boolean = other is SingleChoiceItemData && this == other
}
