/*
 * Hides the back-press alert dialog by copying the UI state with that flag cleared; nothing else
 * changes.
 */
package de.talrato.c24.security.pages.deviceLock.pininput.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

object ClearErrorReducer : (PinInputUiState) -> PinInputUiState {
    override fun invoke(state: PinInputUiState): PinInputUiState = state.copy(showBackPressAlertDialog = false)
}
