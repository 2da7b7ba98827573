/*
 * Draws a fixed 240dp illustration for an NFC scan error by stacking two decorative images in a
 * ConstraintLayout. The card-and-phone artwork fills the centre, and a 70dp error badge is centred
 * on a horizontal guideline in the lower part of the box. A themed preview renders it for the IDE.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R

/**
 * Fraction of the height measured up from the bottom edge; 1 - 0.35 puts the guideline 0.65 of the
 * way down, 156dp in a 240dp box.
 */
private const val GUIDELINE_FROM_BOTTOM = 0.35F

@Composable
internal fun NfcScanErrorIcon(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
            .size(240.dp)
    ) {
        val (error, card) = createRefs()
        // Horizontal guideline placed GUIDELINE_FROM_BOTTOM above the bottom edge
        val bottomGuideline = createGuidelineFromTop(1 - GUIDELINE_FROM_BOTTOM)

        // Linked to all four parent edges so the artwork is centred; it is declared first so the
        // error badge draws over it.
        Image(
            painter = painterResource(R.drawable.sofortident_nfc_scan_card_and_phone),
            contentDescription = null,
            modifier = Modifier.constrainAs(card) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        Image(
            painter = painterResource(R.drawable.sofortident_nfc_scan_error_icon),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .constrainAs(error) {
                    // Tying both top and bottom to the same guideline centres the 70dp badge on
                    // it, spanning roughly 121dp to 191dp.
                    top.linkTo(bottomGuideline)
                    bottom.linkTo(bottomGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

@Preview
@Composable
internal fun NfcScanErrorIconPreview() {
    SofortIdentTheme {
        NfcScanErrorIcon()
    }
}
