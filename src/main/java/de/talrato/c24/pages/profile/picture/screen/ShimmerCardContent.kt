/*
 * Draws the Compose loading skeleton for the profile picture card: a centred 180 dp circle above
 * five 24 dp bars that stand in for text lines. The caller passes the scope of its own Column, so
 * the cards are emitted in order and stacked top to bottom. The Shimmer instance comes in through
 * the constructor.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Skeleton placeholder of the profile picture card: a shimmering circle followed by text lines.
 */
internal class ShimmerCardContent(private val shimmer: Shimmer) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // The box is full width and centre-aligned, which centres the fixed-size circle
            // horizontally with sectionSpacing above it.
            Box(
                Modifier.wrapContentHeight().fillMaxWidth().padding(top = AppTheme.shapes.sectionSpacing),
                contentAlignment = Alignment.Center,
            ) {
                // Shimmer is applied in this card's modifier chain, and CircleShape on a square
                // 180 dp size makes the placeholder round.
                Card(
                    Modifier.size(180.dp).shimmer(shimmer),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonPrimary),
                    content = CardContentLambda
                )
            }
            // Padding comes before height, so it sits outside the 24 dp: this bar takes 24 dp plus
            // sectionSpacing vertically. It uses skeletonPrimary, while the bars below use
            // skeletonSecondary.
            Card(
                Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.screenPadding)
                    .padding(top = AppTheme.shapes.sectionSpacing).height(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonPrimary),
                content = EmptyCardSlot
            )
            // A 62 dp inset on each side makes this bar narrower: in a 360 dp wide column it is
            // 360 − 124 = 236 dp wide.
            Card(
                Modifier.fillMaxWidth().padding(horizontal = 62.dp)
                    .padding(top = AppTheme.shapes.itemSpacing).height(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonSecondary),
                content = EmptyCardSlotSecond
            )
            Card(
                Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.screenPadding)
                    .padding(top = 2.dp).height(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonSecondary),
                content = EmptyCardContent
            )
            Card(
                Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.screenPadding)
                    .padding(top = 2.dp).height(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonSecondary),
                content = EmptyCardContentSecond
            )
            // The bottom padding sits outside the 24 dp height, so the last bar leaves
            // screenPadding of space below the skeleton.
            Card(
                Modifier.fillMaxWidth().padding(horizontal = 62.dp).padding(top = 2.dp)
                    .padding(bottom = AppTheme.shapes.screenPadding).height(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonSecondary),
                content = EmptyCardContentThird
            )
        }
    }
}
