/*
 * Composable content that hands the held UI state holder to OverviewContent, rather than a
 * snapshot of its value.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// UiStateContent
internal class UiStateContent(private val uiState: State<LoanOverviewScreenUiState>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OverviewContent(state = uiState)
    }
}
