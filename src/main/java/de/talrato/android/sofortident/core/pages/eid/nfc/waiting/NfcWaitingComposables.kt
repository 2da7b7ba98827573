/*
 * Holds reusable composable lambdas for the NFC waiting screen. The title and the illustration are
 * built to run inside an AnimatedVisibility scope, and the cancel label fits a Row-scoped slot. A
 * preview draws the waiting card on the themed background.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.waiting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.sdk.R

internal object NfcWaitingComposables {
    /**
     * The AnimatedVisibilityScope receiver lets callers pass this directly as animated content,
     * though the lambda never uses the scope.
     */
    val nfcIntroTitle: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.sofortident_eid_nfc_looking_for_card_title),
                modifier =
                Modifier
                    .semantics {
                        // Marks the text as a heading for accessibility navigation, and the tag
                        // "title" lets UI tests find it.
                        heading()
                        testTag = "title"
                    }
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.headlineMedium
            )
        }

    /**
     * With a null content description, screen readers skip the image.
     */
    val nfcIntroContent: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.sofortident_nfc_scan_card_and_phone),
                contentDescription = null,
                modifier = Modifier.height(240.dp)
            )
        }


    /**
     * The RowScope receiver matches Row-based slots such as a button's content.
     */
    val cancelButton: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.sofortident_text_abbrechen),
                color = SofortIdentBlue,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = TextStyle(fontSize = 18.sp)
            )
        }

    /**
     * Draws the waiting card with the fixed arguments 5 and 2 inside the themed background.
     */
    val singleCardPreview: @Composable () -> Unit =
        {
            SofortIdentBackground {
                NfcWaitingForCard(5, 2)
            }
        }
}
