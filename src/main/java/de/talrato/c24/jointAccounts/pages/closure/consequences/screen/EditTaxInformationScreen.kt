package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.pages.profile.settings.edittaxinformation.EditTaxScaffoldLambda
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState
import kotlinx.coroutines.flow.StateFlow

/**
 * The edit tax information page for the state [stateFlow] emits: the tax liability row, the tax
 * countries, the sheets and dialogs the state asks for, and the save button. User actions go to
 * [callbacks].
 */
@Composable
fun EditTaxInformationScreen(
    stateFlow: StateFlow<TaxState>,
    callbacks: TaxInfoViewModelEvents,
    modifier: Modifier = Modifier,
) = EditTaxInformationContent(stateFlow, callbacks, modifier)

/**
 * The body of [EditTaxInformationScreen]: collects the state and draws the page from it.
 */
@Composable
fun EditTaxInformationContent(
    stateFlow: StateFlow<TaxState>,
    callbacks: TaxInfoViewModelEvents,
    modifier: Modifier = Modifier,
) {
    val state = stateFlow.collectAsState()
    EditTaxScaffoldLambda(callbacks, state.value).Content()
}
