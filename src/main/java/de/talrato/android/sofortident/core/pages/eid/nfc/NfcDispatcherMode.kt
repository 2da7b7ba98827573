package de.talrato.android.sofortident.core.pages.eid.nfc

/**
 * How NFC tags are dispatched while a screen runs: Full hands them to the eID reader, Ignore swallows
 * them so no other app picks up the card. Both are stateless, so each is a single object.
 */
sealed interface NfcDispatcherMode {
    data object Full : NfcDispatcherMode

    data object Ignore : NfcDispatcherMode
}
