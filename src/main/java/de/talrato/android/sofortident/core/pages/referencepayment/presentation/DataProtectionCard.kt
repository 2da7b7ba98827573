/*
 * Renders a collapsible card for the reference-payment page, with a title header, a list of
 * data-protection items and an optional strip of seal images. The card keeps no expand state of
 * its own. A header click calls onHeaderClicked, and the card changes only when the caller passes
 * a new isExpanded. When expanded, a white content panel animates in after initialDelay. Each item
 * or seal icon comes from a drawable resource if one is set, otherwise from a remote URL loaded
 * through Glide. The loading flag goes to shimmerBrush on the column that holds both the header
 * and the content.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SealItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SecurityItem
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.FlexRow
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.modifiers.shimmerBrush
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentFernGreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGunmetalGray
import de.talrato.android.sofortident.sdk.R

/**
 * initialDelay is in milliseconds and delays only the enter animation of the content panel;
 * collapsing starts at once.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun DataProtectionCard(
    title: String,
    items: List<SecurityItem>,
    seals: List<SealItem>,
    isExpanded: Boolean,
    modifier: Modifier,
    shouldDisplayExpandButton: Boolean = false,
    initialDelay: Int = 0,
    isLoading: Boolean = false,
    onHeaderClicked: () -> Unit,
) {
    // The bottom corners go from 10dp when collapsed to 6dp when expanded, matching the 6dp
    // rounding of the white panel beneath the header; the top corners stay at 10dp in both states.
    val cornerRadius by animateDpAsState(
        targetValue = if (isExpanded) 6.dp else 10.dp,
        label = "Bottom corner animation",
    )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp, 10.dp, cornerRadius, cornerRadius),
        colors =
            CardDefaults.cardColors(
                containerColor = SofortIdentFernGreen,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The column that takes shimmerBrush(isLoading) wraps both the header and the animated
        // content, so whatever that modifier draws covers the whole card body.
        Column(
            Modifier
                .shimmerBrush(
                    isLoading
                ),
        ) {
            // The whole header width is clickable, not only the chevron, so onHeaderClicked fires
            // even when shouldDisplayExpandButton is false and no chevron is drawn.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onHeaderClicked() },
            ) {
                // Fern green header
                if (shouldDisplayExpandButton) {
                    // The Animatable is remembered inside the if. If the expand button is hidden
                    // and then shown again, the state is dropped and restarts at 0f, so an already
                    // expanded card turns from 0 to 180 degrees again.
                    val rotation = remember { Animatable(0f) }
                    // Keyed on isExpanded, the effect restarts on every change. This cancels any
                    // running turn and animates from the current angle. On first composition with
                    // isExpanded true, it animates 0 to 180 rather than starting already rotated.
                    LaunchedEffect(isExpanded) {
                        rotation.animateTo(targetValue = if (isExpanded) 180f else 0f)
                    }
                    Image(
                        painter = painterResource(R.drawable.sofortident_ic_shevron),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                                .rotate(rotation.value),
                        colorFilter = ColorFilter.tint(SofortIdentDarkGrey),
                    )
                }
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 8.dp),
                    color = SofortIdentDarkGrey,
                    fontSize = 12.sp,
                )
            }
            // Both enter parts use tween with delayMillis = initialDelay. For example, with 300
            // the panel waits 300 ms before it starts to grow and fade in. The exit uses the
            // default specs with no delay.
            AnimatedVisibility(
                visible = isExpanded,
                enter =
                    expandVertically(
                        animationSpec = tween(delayMillis = initialDelay),
                    ) + fadeIn(
                        animationSpec = tween(delayMillis = initialDelay),
                    ),
                exit = shrinkVertically() + fadeOut(),
                label = "Info Card",
            ) {
                // Content Card with shadow effect
                Column(
                    modifier =
                        Modifier
                            .shadow(
                                elevation = 4.dp,
                            ).background(Color.White, RoundedCornerShape(6.dp)),
                ) {
                    // spacedBy(12.dp) places gaps only between rows, so there is no extra space
                    // before the first item or after the last.
                    Column(
                        modifier =
                            Modifier
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Items render in list order. An empty list still leaves this column with
                        // its 12dp horizontal and 8dp vertical padding.
                        for (item in items) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                // imageRes takes precedence, so an item with both imageRes and
                                // imageUrl shows only the resource. With both null, no icon is
                                // drawn and the title sits alone at the start of the row.
                                when {
                                    item.imageRes != null ->
                                        Image(
                                            painter = painterResource(item.imageRes),
                                            contentDescription = "A data protection item icon",
                                        )

                                    // URL icons are fixed at 24dp, while resource icons keep the
                                    // painter's intrinsic size.
                                    item.imageUrl != null ->
                                        GlideImage(
                                            model = item.imageUrl,
                                            contentDescription = "A data protection item icon",
                                            modifier = Modifier.size(24.dp),
                                        )
                                }
                                Text(
                                    text = item.title,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    // With no seals, the gray strip is left out entirely, so the white panel ends
                    // right after the item list.
                    if (seals.isNotEmpty()) {
                        // The background comes before the padding in the modifier chain, so the
                        // 10dp vertical padding lies inside the gray strip rather than outside it.
                        FlexRow(
                            modifier =
                                Modifier
                                    .background(SofortIdentGunmetalGray)
                                    .padding(vertical = 10.dp),
                            horizontalGap = 32.dp,
                            verticalGap = 8.dp,
                            alignment = Alignment.CenterHorizontally,
                        ) {
                            for (item in seals) {
                                // Seals follow the same precedence as items. Resource seals are
                                // 48dp tall with FillHeight, URL seals 40dp tall with Fit, and a
                                // seal with neither field set adds nothing to the row.
                                when {
                                    item.imageRes != null ->
                                        Image(
                                            painter = painterResource(item.imageRes),
                                            contentDescription = "A seal element icon",
                                            modifier =
                                                Modifier
                                                    .height(48.dp),
                                            contentScale = ContentScale.FillHeight,
                                        )

                                    item.imageUrl != null ->
                                        GlideImage(
                                            model = item.imageUrl,
                                            "a seal element icon",
                                            modifier =
                                                Modifier
                                                    .height(40.dp),
                                            contentScale = ContentScale.Fit,
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps an empty theme block, so it renders no card.
 */
@Preview(showBackground = false)
@Composable
fun InfoCardPreview() {
    SofortIdentTheme {
    }
}
