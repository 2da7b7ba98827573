/*
 * Holds prebuilt composable lambdas for the NFC scan intro: one draws the title headline, and two
 * show the intro screen content, plain or inside SofortIdentBackground. Keeping them as object
 * fields lets callers reuse the same lambda instances.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.sdk.R

internal object ComposableSingletonsNfcIntroContentKt {

    /**
     * The AnimatedVisibilityScope receiver goes unused, so this fits any animated content slot.
     */
    internal val lambda1: @Composable (AnimatedVisibilityScope.() -> Unit) =
        {
            Text(
                modifier = Modifier
                    .semantics {
                        // Marking the title as a heading lets screen readers jump to it.
                        heading()
                        testTag = "nfcScanIntroTitle"
                    }
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(R.string.sofortident_ausweis_scan),
                style = MaterialTheme.typography.headlineMedium,
            )
        }

    /**
     * The empty callback means whatever the content reports through it is ignored.
     */
    internal val lambda2: @Composable (() -> Unit) =
        { NfcScanIntroScreenContent(5, 1, { }) }

    /**
     * Reuses lambda2 instead of repeating the call, so both stay identical.
     */
    internal val lambda3: @Composable (() -> Unit) =
        { SofortIdentBackground { lambda2() } }
}
