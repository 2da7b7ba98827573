/*
 * Span function that makes an item fill the whole row by returning the grid line's maxLineSpan.
 * The grid builder uses it for its header item.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SectionKeyLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.maxLineSpan)
}
