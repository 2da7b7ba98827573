/*
 * Holds a consent-sheet state flow with its callbacks, and its composable Content() passes both to
 * BottomSheetConsentContent; the flow itself is handed on, not a snapshot of its value.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.BottomSheetConsentContent
import kotlinx.coroutines.flow.StateFlow

class ConsentBottomSheetWrapper(
    private val uiState: StateFlow<ConsentBottomSheetContentUiState>,
    private val callbacks: ConsentSheetCallbacks
) {

    @Composable
    fun Content() {
        BottomSheetConsentContent(uiState, callbacks)
    }
}
