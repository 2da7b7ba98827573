/*
 * Shows the generic confirmation-success screen by handing the page's view model, its three
 * read-only text states and its verified flow to showSuccessScreen.
 */
package de.talrato.c24.security.pages.generic.confirmationsuccess

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen

@Composable
fun ConfirmationSuccessComposable(page: ConfirmationSuccessPage) {
    val viewModel = page.viewModel
    showSuccessScreen(
        viewModel = viewModel,
        title = viewModel.codeState,
        message = viewModel.phoneState,
        buttonText = viewModel.pinState,
        secondaryEnabled = viewModel.verifiedFlow
    )
}
