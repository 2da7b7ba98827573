package de.talrato.android.sofortident.core.pages.eid.nfc.scan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.sdk.R

/**
 * Properties initialize in declaration order, so lambda2 must stay above lambda3, which takes it
 * as content; below it, lambda3 would read it before it is set. lambda1 needs a RowScope receiver,
 * so it can only be invoked within a row scope.
 */
object ComposableSingletonsNfcScanningCardKt {
    // Label of the cancel text button.
    internal val lambda1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sofortident_text_abbrechen),
                color = SofortIdentBlue,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp, style = TextStyle(fontSize = 18.sp)) }

    // Scanning card with the third and fourth parameters explicitly set to null.
    internal val lambda2: @Composable () -> Unit = {
        NfcScanningCard(stepProgressState = null)
    }

    // The card above placed on the SofortIdent background.
    internal val lambda3: @Composable () -> Unit = { SofortIdentBackground(
                content = lambda2
            ) }
}
