package de.talrato.c24.security.pages.unpairedpinreset.newpin.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

/**
 * It shows the back-press alert dialog rather than a back button.
 */
internal object ShowBackButtonReducer : (PinInputUiState) -> PinInputUiState {

    /**
     * Outputs a copy of [pinInputUiState] with the back-press alert dialog shown
     */
    override fun invoke(pinInputUiState: PinInputUiState): PinInputUiState {
        return pinInputUiState.copy(
            showBackPressAlertDialog = true,
        )
    }
}
