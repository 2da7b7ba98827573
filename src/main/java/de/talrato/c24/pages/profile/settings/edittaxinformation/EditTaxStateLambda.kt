/*
 * A composable wrapper that passes the state flow, callbacks and modifier unchanged to
 * EditTaxInformationContent. It hands over the StateFlow itself rather than a collected TaxState.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.EditTaxInformationContent
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState
import kotlinx.coroutines.flow.StateFlow

class EditTaxStateLambda(
    private val stateFlow: StateFlow<TaxState>,
    private val callbacks: TaxInfoViewModelEvents,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        EditTaxInformationContent(stateFlow, callbacks, modifier)
    }
}
