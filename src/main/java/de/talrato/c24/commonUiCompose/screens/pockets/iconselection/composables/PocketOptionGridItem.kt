/*
 * Grid item content that ignores its item scope and renders one category option through
 * renderCategory, passing the option together with its click callback.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class PocketOptionGridItem(
    val onItemClick: (PocketIconCategoryData) -> Unit,
    val option: PocketIconCategoryData,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) { renderCategory(onItemClick, option) }
}
