/*
 * Holds the label and the enabled and loading flags of one text button row in a diffed list.
 */
package de.talrato.c24.base.delegates

import de.talrato.c24.base.adapter.DiffItem

data class GenericTextButtonData(
    val textButton: String,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false
) : DiffItem {

    /**
     * The cast throws for any other type; for two button items the answer is always true.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as GenericTextButtonData

        return true
    }
}
