/*
 * Zero-argument click handler that calls the stored callback with the stored category, so it can
 * serve directly as an onClick.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class CategorySelectAction(
    private val callback: (PocketIconCategoryData) -> Unit,
    private val category: PocketIconCategoryData
) : () -> Unit {
    override fun invoke() = callback(category)
}
