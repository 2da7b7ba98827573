/*
 * Draws loading placeholders for transaction lists as grey shapes that share a shimmer animation.
 * ShimmerIconCard remembers a window-bounded shimmer and passes it, with its enabled flag, to
 * ShimmerTransactionCard inside a themed card. ShimmerTransactionRow lays out one row of
 * placeholder shapes, each shimmered with the instance the caller passes in, and
 * ShimmerPlaceholder forwards to it. Because callers supply the Shimmer, rows given the same
 * instance animate together.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerIconCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    color: Color = AppTheme.colors.cardBackground,
    enabled: Boolean = true,
) {
    // ShimmerBounds.Window measures the sweep against the whole window rather than each shape, so
    // every placeholder using this instance shows the highlight at matching positions.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)

    Column(modifier = modifier.fillMaxSize()) {
        // Padding comes before fillMaxWidth, so the card spans the parent width minus standard
        // spacing on each side.
        Card(
            modifier = Modifier
                .padding(start = AppTheme.spacing.standard, end = AppTheme.spacing.standard)
                .fillMaxWidth()
                .defaultMinSize(minWidth = 88.dp),
            // Only the top corners follow the given radius
            shape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = cornerRadius,
                bottomStart = AppTheme.spacing.standard,
                bottomEnd = AppTheme.spacing.standard,
            ),
            colors = CardDefaults.cardColors(
                containerColor = color,
            ),
            content = {
                ShimmerTransactionCard(
                    loading = enabled,
                    shimmer = shimmer,
                )
            },
        )
    }
}

@Composable
fun ShimmerTransactionRow(
    shimmerInstance: Shimmer,
) {
    Row(
        modifier = Modifier.padding(vertical = AppTheme.spacing.standard),
    ) {
        // The shimmer is applied after size, so the effect covers exactly the 44 dp square. The
        // card has no content and shows only its placeholder colour.
        Card(
            modifier = (Modifier
                    .align(Alignment.CenterVertically)
                    .size(44.dp)).shimmer(
                shimmerInstance
            ),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.placeholder,
            ),
            content = {},
        )

        // weight(1f) gives the column whatever width the 44 dp square and the 80 dp bar leave. For
        // example, a 360 dp row leaves 236 dp, with the standard horizontal padding taken inside
        // that.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.standard)
                .weight(1f),
        ) {
            // This single-child Row gives the bar a RowScope, where align(CenterVertically) is
            // defined.
            Row {
                Card(
                    modifier = (Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .height(20.dp)).shimmer(
                        shimmerInstance
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme.colors.placeholder,
                    ),
                    content = {},
                )
            }
            // The 28 dp height includes the 8 dp top padding, so the visible bar is 20 dp tall
            // with an 8 dp gap above it. The shimmer, applied after the padding, covers only that
            // inner 20 dp.
            Card(
                modifier = (Modifier
                        .height(28.dp)
                        .fillMaxWidth()
                        .padding(top = 8.dp)).shimmer(
                    shimmerInstance
                ),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.placeholder,
                ),
                content = {},
            )
        }

        Card(
            modifier = (Modifier
                    .align(Alignment.CenterVertically)
                    .height(20.dp)
                    .width(80.dp)).shimmer(
                shimmerInstance
            ),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.placeholder,
            ),
            content = {},
        )
    }
}

/** [ShimmerTransactionRow] under the name the shimmer card calls it by. */
@Composable
fun ShimmerPlaceholder(shimmer: Shimmer) = ShimmerTransactionRow(shimmer)
