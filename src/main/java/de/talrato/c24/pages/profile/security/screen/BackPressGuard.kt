package de.talrato.c24.pages.profile.security.screen

import androidx.compose.runtime.State

class BackPressGuard(
    private val state: State<ProfileSecurityScreenUiState>,
    private val callbacks: SecurityScreenCallbacks
) : () -> Unit {
    // Back presses are ignored while the full-screen loader is shown.
    override fun invoke() {
        // state.value is read on each press, so the current loading flag decides.
        if (!state.value.isFullScreenLoading) callbacks.onBackPressed()
    }
}
