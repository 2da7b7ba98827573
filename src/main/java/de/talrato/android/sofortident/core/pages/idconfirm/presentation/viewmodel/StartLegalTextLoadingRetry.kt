/*
 * A reducer that, like StartLegalTextLoading, sets isOverlayLoading to true and changes nothing
 * else.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object StartLegalTextLoadingRetry : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isOverlayLoading = true
    )
}
