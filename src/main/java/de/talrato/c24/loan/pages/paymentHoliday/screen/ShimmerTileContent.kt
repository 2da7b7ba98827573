/*
 * Builds a loading placeholder as a ColumnScope content function. It draws nothing itself; the
 * caller invokes the returned function inside a column, where it lays out evenly spaced shimmering
 * tiles.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Tile content shown while loading: a column of shimmering placeholder rows.
fun shimmerTileContent(shimmer: Shimmer): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingMedium),
    ) {
        // The count is fixed at nine, whatever the size of the data that will load.
        repeat(9) {
            // The same Shimmer is passed to every tile, so all the tiles share one shimmer.
            ShimmerLoadingTile(shimmer = shimmer)
        }
    }
}
