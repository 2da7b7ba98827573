/*
 * Renders AccountConsequencesScreen for a given TaxState and set of callbacks, the same call
 * EditTaxContentLambda makes directly after its error text.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.AccountConsequencesScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

class TaxConsequencesLambda(
    private val state: TaxState,
    private val callbacks: TaxInfoViewModelEvents
) {
    @Composable
    fun Content() {
        AccountConsequencesScreen(state, callbacks)
    }
}
