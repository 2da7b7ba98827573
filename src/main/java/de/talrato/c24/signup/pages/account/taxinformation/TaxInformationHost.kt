/*
 * Lays out the screen frame. The sheet content is drawn ahead of the BaseScreen only while the
 * state asks for the bottom sheet, and the screen body goes inside the BaseScreen.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

@Composable
fun TaxInformationHost(
    state: TaxInformationScreenState,
    content: @Composable () -> Unit,
    callbacks: TaxInformationActions
) {
    if (state.showBottomSheet) {
        content()
    }
    // The back arrow calls onBackClicked while the close icon calls navigateBack, so the two exits
    // reach different handlers.
    BaseScreen(
        title = "",
        onBackClicked = { callbacks.onBackClicked() },
        isTrailingIconVisible = true,
        trailingIcon = Icons.Filled.Close,
        onTrailingIconClicked = { callbacks.navigateBack() }
    ) {
        TaxInformationScreen(state, callbacks)
    }
}
