/*
 * Holds the title, subtitle, choice items, search flag and selected position for a single-choice
 * bottom sheet, made parcelable by Parcelize.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceBottomSheetDialogData(
    val title: String?,
    val subtitle: String?,
    val items: List<ChoiceItem>,
    val enableSearch: Boolean = false,
    val selectedPos: Int,
    val result: ((Int) -> Unit)? = null
) : Parcelable
