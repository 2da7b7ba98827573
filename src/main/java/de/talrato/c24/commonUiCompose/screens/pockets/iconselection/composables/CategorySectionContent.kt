/*
 * Captures a category, its expand-toggle callback and a modifier. When invoked, it renders them
 * through renderCategory, so the header can be built once and drawn later as a composable call.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class CategorySectionContent(
    private val onExpandStateChanged: (category: PocketIconCategoryData) -> Unit,
    private val category: PocketIconCategoryData,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        renderCategory(
            onExpandStateChangedCallback = onExpandStateChanged,
            pocketIconCategory = category,
            modifier = modifier,
        )
    }
}
