package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Lays out one account tile in a ConstraintLayout (which creates its measurer, scope and remeasure
 * state once and reuses them); account goes to DebitAccountTileContent.
 */
class DebitAccountTileLayout(
    private val account: DebitAccountItem,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(basicTile: ColumnScope) {
        val modifier = androidx.compose.ui.Modifier.fillMaxWidth()
        ConstraintLayout(modifier, content = DebitAccountTileContent(account))
    }
}
