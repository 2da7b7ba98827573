/*
 * Connects the fragment's view model to the screen wrapper, where it serves as both the state
 * source and the action handler.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable

@Composable
fun ScaffoldContent(fragment: TaxInformationFragment) {
    TaxInformationContentWrapper(
        stateFlow = fragment.viewModel.uiState,
        callbacks = fragment.viewModel,
        content = { ContentBody(fragment) }
    )
}
