/*
 * Applies the same rule as FullWidthSpan: the span left on the current line, so an item placed
 * after one cell of a three-column row gets 2.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object FullWidthSpanLookup : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan { return GridItemSpan(spanScope.maxCurrentLineSpan) }
}
