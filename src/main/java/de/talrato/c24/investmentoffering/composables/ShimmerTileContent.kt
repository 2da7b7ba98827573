/*
 * Shows a loading state as four placeholder rows, using the same padding and spacing as the
 * summary column. Every row gets the same Shimmer instance, so all bars shine together rather than
 * each on its own timing.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ShimmerTileContent(
    shimmer: Shimmer,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
    ) {
        ShimmerTiles(shimmer)
        ShimmerTiles(shimmer)
        ShimmerTiles(shimmer)
        ShimmerTiles(shimmer)
    }
}
