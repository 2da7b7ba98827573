/*
 * A reducer used by runDomainErrorResult that leaves the confirming state by setting isConfirming
 * to false.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ResetUiStateAfterDomainError : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isConfirming = false
    )
}
