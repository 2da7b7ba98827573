/*
 * Adapts the generic pin input state to this screen by copying in the title, explanation and both
 * button flags from the view model. Every other field of the incoming state is kept unchanged.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

class ViewModelStateReducer(
    private val viewModel: PinConfirmationViewModel
) : (PinInputUiState) -> PinInputUiState {

    override fun invoke(state: PinInputUiState) = state.copy(
        hasBackButton = viewModel.hasBackButton,
        title = viewModel.textProvider.getString(R.string.security_change_pin_title),
        explanation = viewModel.textProvider.getString(
            R.string.unpaired_pin_reset_confirmation_description
        ),
        hasContactButton = viewModel.hasContactButton,
    )
}
