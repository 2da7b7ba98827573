/*
 * Draws EditTaxInformationScreen for the given fragment. It reads the fragment's view model on
 * each composition and passes its uiStateView as state and the view model itself as the screen's
 * callbacks.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.EditTaxInformationScreen

class EditTaxInformationContentLambda(private val fragment: EditTaxInformationFragment) {
    @Composable
    operator fun invoke() {
        EditTaxInformationScreen(
            fragment.viewModel.uiStateView, fragment.viewModel
        )
    }
}
