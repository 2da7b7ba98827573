/*
 * Draws a loading placeholder as a full-width column holding a tall card, four ShimmerRow entries
 * and a small card pushed to the end side. The one Shimmer given at construction is shared by
 * every shimmering element, through Modifier.shimmer on both cards and as the argument to each
 * ShimmerRow.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ShimmerTileSkeleton(
    private val shimmer: Shimmer,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Applies AppTheme.shapes.standard as padding on every side and as the gap between each
        // pair of children.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    AppTheme.shapes.standard,
                ),
            Arrangement.spacedBy(
                space = AppTheme.shapes.standard,
            ),
        ) {
            // The shimmer modifier comes last, so it acts on the card after padding and height are
            // set; the empty body leaves only the placeholder color and rounded shape visible.
            Card(
                modifier = Modifier
                    .padding(end = AppTheme.shapes.secondary)
                    .height(80.dp)
                    .fillMaxWidth()
                    .shimmer(shimmer),
                shape = RoundedCornerShape(AppTheme.shapes.standard),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}

            // Four identical rows share the same shimmer, so adding or removing one changes the
            // placeholder's height.
            ShimmerRow(shimmer = shimmer)
            ShimmerRow(shimmer = shimmer)
            ShimmerRow(shimmer = shimmer)
            ShimmerRow(shimmer = shimmer)

            Row {
                // The weighted spacer takes all free width in the Row, pushing the following card
                // to the end side.
                Spacer(modifier = Modifier.weight(1f))
                Card(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.shapes.secondary,
                            end = AppTheme.shapes.secondary,
                        )
                        .height(30.dp)
                        .width(90.dp)
                        .fillMaxWidth()
                        .shimmer(shimmer),
                    shape = RoundedCornerShape(AppTheme.shapes.standard),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
                ) {}
            }
        }
    }
}
