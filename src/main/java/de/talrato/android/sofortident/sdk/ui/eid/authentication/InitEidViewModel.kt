/*
 * Initialises the fragment's view model with its entry point and displayPinChangedMessage value.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

internal suspend fun ExternalEidAuthenticationFragment.initEidViewModel() {
    viewModel.init(this.entryPoint, displayPinChangedMessage)
}
