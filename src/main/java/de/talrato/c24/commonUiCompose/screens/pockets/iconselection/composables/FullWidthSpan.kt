/*
 * Span callback for lazy grid items that gives an item every cell left on its current line, for
 * example 3 in an empty row of three columns.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object FullWidthSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan { return GridItemSpan(spanScope.maxCurrentLineSpan) }
}
