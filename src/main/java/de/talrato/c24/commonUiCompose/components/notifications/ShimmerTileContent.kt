/*
 * Draws a loading placeholder for a notification tile: a row holding a 46.dp shimmering circle and
 * a column of three shimmering bars, two full width and one short, whose heights follow the
 * theme's title and body font sizes. All colours and spacing come from AppTheme, and every shape
 * is given the Shimmer passed to the constructor.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The one Shimmer held here is handed to all four placeholder shapes below.
 */
internal class ShimmerTileContent(private val shimmer: Shimmer) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Places the circle and the column of bars side by side.
        Row {
            // Padding comes before size, so the visible circle stays 46.dp and the medium spacing
            // surrounds it; the empty content leaves only the placeholder colour.
            Card(
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
                modifier = Modifier
                    .padding(AppTheme.spacing.medium)
                    .size(46.dp)
                    .shimmer(shimmer),
            ) {}

            // fillMaxWidth takes the width left in the row after the circle; no start padding is
            // set, so the circle's own padding is the only gap between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = AppTheme.spacing.medium,
                        bottom = AppTheme.spacing.medium,
                        end = AppTheme.spacing.medium,
                    )
            ) {
                // Each placeholder line is as high as the font size of the text it stands for.
                Card(
                    shape = RoundedCornerShape(AppTheme.spacing.medium),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
                    modifier = Modifier
                        .height(with(LocalDensity.current) { AppTheme.typography.title.fontSize.toDp() })
                        .fillMaxWidth(1f)
                        .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.small)
                        .shimmer(shimmer),
                ) {}
                // Padding follows height inside the same chain, so the drawn bar is shorter than
                // the font size by twice the small spacing, for example a 16.dp height with 4.dp
                // spacing leaves an 8.dp bar.
                Card(
                    shape = RoundedCornerShape(AppTheme.spacing.medium),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
                    modifier = Modifier
                        .height(with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() })
                        .fillMaxWidth(1f)
                        .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.small)
                        .shimmer(shimmer),
                ) {}
                // Body height like the bar above, but fillMaxWidth(0.4f) makes it 40% of the
                // column's width after its padding, for example 80.dp of 200.dp, so the block ends
                // short like a last line of text.
                Card(
                    shape = RoundedCornerShape(AppTheme.spacing.medium),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
                    modifier = Modifier
                        .height(with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() })
                        .fillMaxWidth(0.4f)
                        .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.small)
                        .shimmer(shimmer),
                ) {}
            }
        }
    }
}
