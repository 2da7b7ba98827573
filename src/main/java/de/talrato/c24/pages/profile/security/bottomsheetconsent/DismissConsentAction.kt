/*
 * Turns the sheet-dismiss callback into a no-argument function, usable wherever () -> Unit is
 * expected.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent

class DismissConsentAction(
    private val callbacks: ConsentSheetCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onSheetDismissed()
}
