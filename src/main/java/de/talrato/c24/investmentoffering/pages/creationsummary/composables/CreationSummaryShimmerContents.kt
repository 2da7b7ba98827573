package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The (empty) contents of the creation summary skeleton's cards: the title line and the three
 * tile placeholders, one instance each.
 */
internal object CreationSummaryShimmerContents {
    val titleCardContent: @Composable ColumnScope.() -> Unit = CardEmptyContentA
    val firstTileContent: @Composable ColumnScope.() -> Unit = CardEmptyContentB
    val secondTileContent: @Composable ColumnScope.() -> Unit = CardEmptyContentC
    val thirdTileContent: @Composable ColumnScope.() -> Unit = CardEmptyContentD
}
