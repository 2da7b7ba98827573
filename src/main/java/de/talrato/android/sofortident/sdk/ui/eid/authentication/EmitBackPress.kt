/*
 * Sends a single back-press event into the fragment's shared flow.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

internal suspend fun ExternalEidAuthenticationFragment.emitBackPress() {
    backPressEventFlow.emit(Unit)
}
