/*
 * Wraps consent callbacks as a no-argument function that selects the consent type held in this
 * state.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent

class ConsentTypeSelectedAction(
    private val callbacks: ConsentSheetCallbacks,
    private val state: ConsentBottomSheetContentUiState
) : () -> Unit {
    override fun invoke() =
        callbacks.onConsentSelected(state.consentType)
}
