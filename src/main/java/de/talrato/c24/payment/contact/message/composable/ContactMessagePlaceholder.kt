/*
 * Draws a loading skeleton for a message thread: four fixed-size grey cards stacked in a column,
 * alternating between the start side and an end-aligned row like incoming and outgoing bubbles.
 * All four cards share one shimmer instance, so their highlights move together. The caller's
 * modifier reaches only the outer column, and each card builds its own modifier from scratch.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import coil.compose.shimmerModifier
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ContactMessagePlaceholder(
    modifier: Modifier = Modifier
) {

    // Remembered once and handed to every card's shimmerModifier. With window bounds the sweep is
    // measured against the whole window rather than each card, so the cards read as one animated
    // surface.
    val shimmerInstance = rememberDefaultShimmer(ShimmerBounds.Window)

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Start-side card with padding on all four sides and a fixed 150 by 200 dp size. Because
        // width(200.dp) comes first, the later fillMaxWidth can only fill those 200 dp, so the
        // card stays 200 dp wide.
        Card(
            Modifier
                .padding(
                    top = AppTheme.spacing.verticalPadding,
                    start = AppTheme.spacing.horizontalPadding,
                    end = AppTheme.spacing.horizontalPadding,
                    bottom = AppTheme.spacing.verticalPadding
                )
                .height(150.dp)
                .width(200.dp)
                .fillMaxWidth()
                .shimmerModifier(shimmerInstance),
            RoundedCornerShape(16.dp),
            CardDefaults.cardColors(AppTheme.colors.placeholder)
        ) {}

        // Placeholder bubble aligned to the end of the row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Unlike the start-side cards, this one has horizontal padding only. Its vertical
            // spacing comes from the bottom padding of the card above and the top padding of the
            // card below.
            Card(
                Modifier
                    .padding(
                        start = AppTheme.spacing.horizontalPadding,
                        end = AppTheme.spacing.horizontalPadding
                    )
                    .height(150.dp)
                    .width(200.dp)
                    .fillMaxWidth()
                    .shimmerModifier(shimmerInstance),
                RoundedCornerShape(16.dp),
                CardDefaults.cardColors(AppTheme.colors.placeholder)
            ) {}
        }

        // Repeats the first card so the column alternates start, end, start, end.
        Card(
            Modifier
                .padding(
                    top = AppTheme.spacing.verticalPadding,
                    start = AppTheme.spacing.horizontalPadding,
                    end = AppTheme.spacing.horizontalPadding,
                    bottom = AppTheme.spacing.verticalPadding
                )
                .height(150.dp)
                .width(200.dp)
                .fillMaxWidth()
                .shimmerModifier(shimmerInstance),
            RoundedCornerShape(16.dp),
            CardDefaults.cardColors(AppTheme.colors.placeholder)
        ) {}

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Card(
                Modifier
                    .padding(
                        start = AppTheme.spacing.horizontalPadding,
                        end = AppTheme.spacing.horizontalPadding
                    )
                    .height(150.dp)
                    .width(200.dp)
                    .fillMaxWidth()
                    .shimmerModifier(shimmerInstance),
                RoundedCornerShape(16.dp),
                CardDefaults.cardColors(AppTheme.colors.placeholder)
            ) {}
        }
    }
}
