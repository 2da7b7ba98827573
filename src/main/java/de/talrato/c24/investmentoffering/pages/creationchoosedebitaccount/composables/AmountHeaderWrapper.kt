/*
 * Wraps the amount header's shimmering placeholder content in a BasicTile, passing the caller's
 * modifier to the tile and the Shimmer to the content.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.navigation.BasicTile

@Composable
fun AmountHeaderWrapper(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    BasicTile(
        modifier = modifier,
    ) {
        BasicTileContent(
            shimmer = shimmer,
        )
    }
}
