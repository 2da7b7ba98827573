package de.talrato.android.sofortident.core.pages.eid.nfc.scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

/**
 * Each lambda is built once and reused. lambda1 must stay above lambda2, because lambda2 reads it
 * during initialization.
 */
object ComposableSingletonsNfcScanProgressKt {
    // Scan progress shown at a fixed value of 23.
    internal val lambda1: @Composable () -> Unit = {
        NfcScanProgress(Modifier, 23)
    }

    // The progress above placed on the SofortIdent background.
    internal val lambda2: @Composable () -> Unit = { SofortIdentBackground(
                content = lambda1
            ) }
}
