/*
 * Adapts consent callbacks to a no-argument function that reports this state's reject flag and
 * consent type.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent

class ConfirmConsentAction(
    private val callbacks: ConsentSheetCallbacks,
    private val state: ConsentBottomSheetContentUiState
) : () -> Unit {
    override fun invoke() = callbacks.onConsentChanged(state.isRejecting, state.consentType)
}
