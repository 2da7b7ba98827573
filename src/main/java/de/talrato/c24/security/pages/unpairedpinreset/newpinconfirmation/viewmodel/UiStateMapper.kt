/*
 * Fills the generic PIN input state with this flow's title, confirmation text and the view model's
 * current button flags. copy keeps every other field of the incoming state.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

internal class UiStateMapper(private val viewModel: NewPinConfirmationViewModel) :
    (PinInputUiState) -> PinInputUiState {
    override fun invoke(pinInputUiState: PinInputUiState): PinInputUiState {
        // Strings and flags are read on every invoke, so each mapping reflects the view model's
        // state at that moment.
        val title = viewModel.textProvider.getString(R.string.unpaired_pin_reset_title)
        val description =
            viewModel.textProvider.getString(R.string.unpaired_pin_reset_confirmation_description)
        return pinInputUiState.copy(
            title = title,
            explanation = description,
            hasContactButton = viewModel.hasContactButtonState,
            hasBackButton = viewModel.hasBackButtonState
        )
    }
}
