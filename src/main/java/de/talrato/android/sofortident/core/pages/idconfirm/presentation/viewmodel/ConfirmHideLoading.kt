/*
 * A reducer that ends the confirming state by setting isConfirming to false, and changes nothing
 * else.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ConfirmHideLoading : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(isConfirming = false)
}
