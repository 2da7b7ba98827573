/*
 * Shows a modal dialog with a bold title and a grey message, then a full-width divider over a row
 * of two equal buttons. The first button calls onMoreInfoClicked and the second calls
 * onDismissRequest. The dialog never hides itself, so the caller owns the visibility state and
 * must stop composing it when a callback fires. Back presses and outside taps also reach
 * onDismissRequest through Dialog.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.sofortIdentTypography
import de.talrato.android.sofortident.sdk.R

@Composable
fun DataSecurityDialog(
    onMoreInfoClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // IntrinsicSize.Max sizes the card to the widest intrinsic width of its content, so the
        // dividers and weighted buttons below fit that width rather than stretching to the
        // dialog's maximum.
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .background(Color.White, RoundedCornerShape(10.dp))
        ) {
            Column {
                // Only the text block is padded, so the divider and buttons below run edge to edge
                // inside the rounded card.
                Column(
                    modifier = Modifier.padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.Top)
                ) {
                    Text(
                        text = stringResource(id = R.string.sofortident_reference_payment_dialog_title),
                        style = sofortIdentTypography.titleLarge.copy(fontWeight = FontWeight.W700)
                    )
                    Text(
                        text = stringResource(id = R.string.sofortident_reference_payment_dialog_message),
                        color = SofortIdentDarkGrey
                    )
                }
                Column {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = colorResource(id = R.color.sofortident_color_dcdcdc)
                    )
                    // Both callbacks pass straight through, so tapping OK triggers the same path
                    // as a back press or an outside tap.
                    Buttons(onMoreInfoClicked, onDismissRequest)
                }
            }
        }
    }
}

@Composable
private fun Buttons(
    onMoreInfoClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The fixed 58dp height gives the fillMaxHeight buttons and the vertical divider a definite
    // extent, so every tap area covers the full row height.
    Row(
        modifier = Modifier.height(58.dp)
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(onClick = onMoreInfoClicked)
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                color = SofortIdentBlue,
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.sofortident_reference_payment_dialog_more_info)
            )
        }
        // The vertical divider is unweighted and takes its 1dp width before the weighted boxes
        // share the rest.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = colorResource(id = R.color.sofortident_color_dcdcdc)
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(onClick = onDismissRequest)
        ) {
            // This label uses normal weight while the More info label is bold. The boxes are
            // otherwise identical apart from their callbacks.
            Text(
                modifier = Modifier.align(Alignment.Center),
                fontWeight = FontWeight.Normal,
                fontSize = 18.sp,
                color = SofortIdentBlue,
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.sofortident_reference_payment_dialog_ok)
            )
        }
    }
}

@Preview
@Composable
private fun DialogPreview() {
    // Wrapping the dialog in SofortIdentTheme renders it with the app theme. The no-op callbacks
    // mean taps do nothing in the preview.
    SofortIdentTheme {
        DataSecurityDialog(onMoreInfoClicked = {}, onDismissRequest = {})
    }
}
