/*
 * Passes the screen's state flow, listener and modifier on unchanged to the shared
 * CreationStatusScreen composable.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.CreationStatusScreen
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.CreationStatusViewModelListener
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps no state of its own, so all collection of the flow happens in the callee.
 */
@Composable
fun StatusScreenWrapper(
    stateFlow: StateFlow<InvestmentOfferingCreationStatusUiState>,
    viewModel: CreationStatusViewModelListener,
    modifier: Modifier,
) = CreationStatusScreen(stateFlow, viewModel, modifier)
