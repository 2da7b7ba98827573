/*
 * Groups selectable pocket icons under a category name, passable as a Parcelable.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketIconCategoryEntity(
    @JvmField
    val name: String,
    @JvmField
    val icons: List<SelectablePocketIcon>
) : Parcelable {
    /**
     * Passes name and icons through unchanged.
     */
    fun toUiModel() = PocketIconCategoryData(name, icons)
}
