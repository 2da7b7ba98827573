/*
 * Maps a PinInputUiState to a copy carrying the sign-up PIN title and hint from the view model's
 * text provider, plus its back and contact button flags. All other fields stay unchanged.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

class PinInputStateUpdater(
    private val viewModel: PinConfirmationViewModel,
) : (PinInputUiState) -> PinInputUiState {
    override fun invoke(state: PinInputUiState): PinInputUiState {
        // The strings are looked up again on every call.
        val title = viewModel.textProvider.getString(R.string.sign_up_enter_pin_title)
        val hint = viewModel.textProvider.getString(R.string.sign_up_enter_pin_hint)
        val showContactButton = viewModel.hasContactButtonState
        return state.copy(
            hasBackButton = viewModel.hasBackButtonState,
            hasContactButton = showContactButton,
            title = title,
            explanation = hint,
        )
    }
}
