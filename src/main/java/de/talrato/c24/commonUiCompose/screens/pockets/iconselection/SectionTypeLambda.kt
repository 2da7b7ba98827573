/*
 * Span function that gives an item the full line by returning maxLineSpan. The grid builder uses
 * it for its second full-width item.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SectionTypeLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.maxLineSpan)
}
