package de.talrato.c24.security.pages.generic.pininputcompose.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

/**
 * Only showBottomSheet is set to false; every other field is kept.
 */
public object PinStateReset : (PinInputUiState) -> PinInputUiState {
    override fun invoke(
        state: PinInputUiState
    ): PinInputUiState {
        return state.copy(showBottomSheet = false)
    }
}
