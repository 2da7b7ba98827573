package de.talrato.android.sofortident.core.pages.phoneverification

import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel.Companion.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Replaces the state with the result of the given function, but only while the current state is Content.
private inline fun <T : UiState> MutableStateFlow<UiState>.updateIfContentState(
    crossinline update: (UiState.Content) -> T
) {
    (value as? UiState.Content)?.run {
        // The outer call is the flow's own atomic update. The inner call is the passed function,
        // given the Content read above.
        update {
            update(this)
        }
    }
}
