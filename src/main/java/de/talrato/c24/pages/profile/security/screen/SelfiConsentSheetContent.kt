/*
 * Holds a consent-sheet state flow and its callbacks and renders them through
 * BottomSheetConsentContent in its composable Content(). Its body is the same as
 * ConsentBottomSheetWrapper's and PhotoConsentSheetContent's, so a change to that shared sheet
 * reaches all three.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.BottomSheetConsentContent
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentBottomSheetContentUiState
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentSheetCallbacks
import kotlinx.coroutines.flow.StateFlow

class SelfiConsentSheetContent(
    private val uiState: StateFlow<ConsentBottomSheetContentUiState>,
    private val callbacks: ConsentSheetCallbacks
) {

    @Composable
    fun Content() {
        BottomSheetConsentContent(uiState, callbacks)
    }
}
