/*
 * Provides two shared composable lambdas, one drawing the NFC scan error icon alone and one
 * drawing it on the app background.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

object ComposableSingletonsNfcScanErrorIconKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        NfcScanErrorIcon()
    }

    /**
     * Uses lambda-1 as the background content, so the icon call lives in one place.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        SofortIdentBackground(content = `lambda-1`)
    }
}
