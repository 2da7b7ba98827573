/*
 * Holds the composable lambdas reused by the NFC scan error screen: an animated title and icon, a
 * cancel button label, and a tree that renders the error content with fixed arguments inside the
 * app background. Because they are vals of a singleton object, each lambda is created once when
 * the object is first used and then shared by every composition that refers to it.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.sdk.R

object ComposableSingletonsNfcScanErrorContentKt {
    // Title shown inside the animated visibility block
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sofortident_eid_nfc_scan_error_title),
            modifier = Modifier
                .semantics {
                    // The semantics block passes its own receiver in three argument slots,
                    // together with the "title" tag, so this heading's semantics come from that
                    // helper rather than being set inline.
                    MobileNumberVerificationHelpers.applySemanticsProperties(this, "\$this\$semantics", this, this, "title")
                }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    /**
     * Icon content for an AnimatedVisibility block; the scope receiver is not used, so the icon
     * renders as it would outside an animation.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        NfcScanErrorIcon()
    }

    // Cancel button label
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sofortident_text_abbrechen),
            color = SofortIdentBlue,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = TextStyle(fontSize = 18.sp)
        )
    }

    /**
     * Renders the error content from a UiState built with false and the fixed numbers 5 and 2,
     * with no view model involved.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        NfcScanErrorContent(EidNfcErrorViewModel.Companion.UiState(false), 5, 2)
    }

    /**
     * Wraps lambda-4 in the app background; lambda-4 is looked up when this lambda runs, not while
     * the object is being initialized.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        SofortIdentBackground(content = `lambda-4`)
    }
}
