/*
 * Bundles a multiple-choice bottom sheet's optional title and subtitle, its items, the preselected
 * positions and an optional callback taking positions.
 */
package de.talrato.c24.base.data

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class MultipleChoiceBottomSheetDialogData(
    val title: String?,
    val subtitle: String?,
    val items: List<ChoiceItem>,
    val selectedPos: List<Int>,
    val result: ((List<Int>) -> Unit)? = null
) : Parcelable
