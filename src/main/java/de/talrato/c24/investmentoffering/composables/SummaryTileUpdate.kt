/*
 * Entry point for the summary tile; it forwards the summary data and the edit callback unchanged
 * to SummaryTileContent.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SummaryTileUpdate(
    summary: SelectedInvestmentCardData,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    SummaryTileContent(summary, onEditClick)
}
