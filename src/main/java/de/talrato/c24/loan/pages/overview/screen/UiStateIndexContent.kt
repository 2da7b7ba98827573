/*
 * Composable content that renders OverviewTabs from the held UI state holder, a selected index
 * fixed at construction, and a callback that receives clicked indices.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// UiStateIndexContent
internal class UiStateIndexContent(
    private val uiState: State<LoanOverviewScreenUiState>,
    private val index: Int,
    private val onClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OverviewTabs(state = uiState, selectedIndex = index, onItemClick = onClick)
    }
}
