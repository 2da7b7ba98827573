/*
 * Holds a state flow, the action handler and a modifier. When invoked as a composable, it passes
 * all three unchanged to AragReportDamageScreen. It never collects the flow itself; the flow is
 * handed on as it is.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageUiState
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.ReportDamageActions

import kotlinx.coroutines.flow.StateFlow

// Renders the screen again with the captured arguments
class ReportDamageScreen(
    private val stateFlow: StateFlow<AragReportDamageUiState>,
    private val viewModel : ReportDamageActions,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        AragReportDamageScreen(
            stateFlow,
            viewModel,
            modifier
        )
    }
}
