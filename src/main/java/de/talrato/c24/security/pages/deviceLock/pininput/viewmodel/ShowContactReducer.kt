/*
 * Shows the back-press alert dialog by copying the UI state with that flag set; nothing else
 * changes.
 */
package de.talrato.c24.security.pages.deviceLock.pininput.viewmodel

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

object ShowContactReducer : (PinInputUiState) -> PinInputUiState {
    override fun invoke(state: PinInputUiState): PinInputUiState = state.copy(showBackPressAlertDialog = true)
}
