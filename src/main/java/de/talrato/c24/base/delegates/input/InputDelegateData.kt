/*
 * Describes one form input row and its display options; rows are matched for diffing by label
 * alone, so two rows with the same label count as one item.
 */
package de.talrato.c24.base.delegates.input

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.GraphicUrl

data class InputDelegateData(
    val label: String,
    val value: String? = null,
    val unitSymbol: String? = null,
    val startIcon: GraphicUrl? = null,
    val errorEnabled: Boolean = true,
    val inputType: InputDelegateType = InputDelegateType.Text,
    val isClickable: Boolean = true
) : DiffItem {

    override fun isItemTheSame(other: Any): Boolean {
        return this.label == (other as InputDelegateData).label
    }
}
