/*
 * Adapts a fragment holder into a no-argument composable. On each invocation it casts the holder's
 * viewModel to PhoneNumberInputViewModel, which throws if the cast fails, and passes that model's
 * uiState, plus the model itself as the action receiver, to PhoneNumberInputScreen.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PhoneNumberInputScreen
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.PhoneNumberInputViewModel

class PhoneNumberInputContent(
    private val viewModelHolder: PhoneNumberInputComposeFragment<PhoneNumberInputViewModel>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneNumberInputScreen(
            (viewModelHolder.viewModel as PhoneNumberInputViewModel).uiState,
            viewModelHolder.viewModel as PhoneNumberInputViewModel
        )
    }
}
