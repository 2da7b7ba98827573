/*
 * Composable wrapper that renders TaxResidenceList with the screen state captured at construction,
 * and passes the actions object as its callback.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.security.utils.TaxResidenceList
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

class SecurityContentWrapper(
    private val state: TaxInformationScreenState,
    private val viewModel: TaxInformationActions,
) {
    /**
     * Suppression allows the lowercase operator invoke under the Compose naming lint; a new
     * instance is needed to show new state.
     */
    @Composable
    @Suppress("ComposableNaming")
    operator fun invoke() {
        TaxResidenceList(
            state = state,
            callback = viewModel,
        )
    }
}
