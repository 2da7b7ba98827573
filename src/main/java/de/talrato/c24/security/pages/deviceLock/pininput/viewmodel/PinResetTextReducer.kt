/*
 * Fills the PIN input state with the reset title and explanation texts and the view model's two
 * button flags, so the view model must set those flags before this runs, as its onCreate does.
 */
package de.talrato.c24.security.pages.deviceLock.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

class PinResetTextReducer(
    private val viewModel: UnlockDeviceLockNewPinViewModel,
) : (PinInputUiState) -> PinInputUiState {
    override fun invoke(state: PinInputUiState): PinInputUiState {
        val title = viewModel.textProvider.getString(R.string.unpaired_pin_reset_title)
        val explanation = viewModel.textProvider.getString(R.string.unpaired_pin_reset_description)

        return state.copy(
            hasBackButton = viewModel.hasBackButton,
            hasContactButton = viewModel.hasContactButton,
            title = title,
            explanation = explanation,
        )
    }
}
