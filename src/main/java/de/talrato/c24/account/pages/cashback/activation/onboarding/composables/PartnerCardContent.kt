/*
 * Draws one partner card: a centered column with the partner logo, loaded asynchronously from a
 * URL, and an optional cashback percentage below it. The caller owns the two MutableState flags.
 * The image callbacks write to them, and the percentage text is shown only while subtitleVisible
 * is false. One image callback also resets tappedState and reports the partner to onPartnerClick.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.base.data.cashback.CashbackPartnerIcon
import de.talrato.c24.base.util.GraphicUrlResolver
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun PartnerCardContent(
    partnerIcon: CashbackPartnerIcon,
    subtitleVisible: MutableState<Boolean>,
    tappedState: MutableState<Boolean>,
    onPartnerClick: (CashbackPartnerIcon) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            val context = LocalContext.current
            // The resolver is built from the current composition context and turns the icon's
            // partnerIcon value into the logo URL.
            val resolver = GraphicUrlResolver(context)
            val logoUrl = resolver.getUrlForDensity(partnerIcon.partnerIcon)
            // The seventh argument sets subtitleVisible to false, which makes the percentage
            // appear. The ninth resets tappedState before forwarding the icon.
            AsyncImage(
                logoUrl,
                null,
                Modifier
                    .width(80.dp)
                    .height(40.dp)
                    .align(Alignment.CenterHorizontally),
                null,
                null,
                null,
                { subtitleVisible.value = false },
                null,
                {
                    tappedState.value = false
                    onPartnerClick(partnerIcon)
                }
            )
            // The percentage text is shown while the state is false.
            if (!subtitleVisible.value) {
                // A non-numeric or empty percentage string gives null, so neither the spacer nor
                // the text is drawn. For example, "2.5" becomes 2.5 and "abc" shows nothing.
                val percentage = partnerIcon.percentage.toDoubleOrNull()
                percentage?.formatIntradayPercentageDefault(LocalContext.current)?.let { percentageText ->
                    Spacer(modifier = Modifier.height(6.dp))
                    // The text takes the full width and is centered, so it lines up under the
                    // horizontally centered logo.
                    Text(
                        text = percentageText,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.dimensions.m,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // This bottom spacer is always drawn and mirrors the 8dp top spacer, whether or not
            // the percentage is shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
