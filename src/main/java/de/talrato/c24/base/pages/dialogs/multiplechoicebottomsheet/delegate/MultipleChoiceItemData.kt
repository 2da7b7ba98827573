/*
 * Parcelable row model for the multiple-choice sheet; diffing matches rows by their title.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

import android.os.Parcelable
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.GraphicUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleChoiceItemData(
    val position: Int,
    val title: String,
    val isSelected: Boolean,
    val iconUrl: GraphicUrl? = null
) : DiffItem, Parcelable {

    override fun isItemTheSame(other: Any): Boolean {
        if (other !is MultipleChoiceItemData) return false
        // Only the title decides identity, so rows at positions 0 and 3 that are both titled
        // "Savings" count as the same item.
        return title == other.title
    }
}
