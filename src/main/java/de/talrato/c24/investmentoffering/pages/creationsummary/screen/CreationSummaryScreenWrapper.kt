/*
 * Holds the state flow, the actions and a Modifier named content, and on invoke passes all three
 * unchanged to CreationSummaryScreen.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.CreationSummaryScreen
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryUiState
import kotlinx.coroutines.flow.StateFlow

class CreationSummaryScreenWrapper(
    val stateFlow: StateFlow<CreationSummaryUiState>,
    val viewModel: CreationSummaryActions,
    val content: Modifier
) {
    @Composable
    operator fun invoke() {
        // This class reads no state value itself, so collecting the flow is left to
        // CreationSummaryScreen.
        CreationSummaryScreen(
            stateFlow,
            viewModel,
            content
        )
    }
}
