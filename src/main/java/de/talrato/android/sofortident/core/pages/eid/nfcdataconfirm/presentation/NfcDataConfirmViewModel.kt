package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Replaces the state with the transformed Success state; other states stay untouched
private inline fun <T : NfcDataConfirmViewModel.UiState> MutableStateFlow<NfcDataConfirmViewModel.UiState>.updateIfSuccessState(
    transform: (NfcDataConfirmViewModel.UiState.Success) -> T
) {
    val value = value
    if (value is NfcDataConfirmViewModel.UiState.Success) {
        // transform gets the Success value read above, not the value that update passes in.
        update { transform(value) }
    }
}
