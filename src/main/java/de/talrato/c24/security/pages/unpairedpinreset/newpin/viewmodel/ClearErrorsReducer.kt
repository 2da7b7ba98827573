package de.talrato.c24.security.pages.unpairedpinreset.newpin.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

/**
 * Hides the back-press alert dialog in the [PinInputUiState].
 */
internal object ClearErrorsReducer : (PinInputUiState) -> PinInputUiState {

    /**
     * Outputs a copy of [pinInputUiState] with the back-press alert dialog hidden
     */
    override fun invoke(pinInputUiState: PinInputUiState): PinInputUiState {
        // Only the back-press dialog flag changes. Every other field is carried over unchanged by
        // copy.
        return pinInputUiState.copy(
            showBackPressAlertDialog = false,
        )
    }
}
