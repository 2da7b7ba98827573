/*
 * Wraps the fragment as a mode-to-dispatcher function that asks the injected factory for an NFC
 * dispatcher, passing the fragment's activity and navigation controller.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcher
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode

internal class CreateNfcDispatcher(private val fragment: ExternalEidAuthenticationFragment) :
    (NfcDispatcherMode) -> NfcDispatcher? {
    /**
     * Reads the injected holder on each call rather than at construction.
     */
    override fun invoke(mode: NfcDispatcherMode) =
        fragment.eidAuthenticationFragmentInjectsHolder.nfcDispatcherFactory.createNfcDispatcher(
            mode,
            fragment.activity,
            fragment.eidAuthenticationFragmentInjectsHolder.sofortIdentNavController
        )
}
