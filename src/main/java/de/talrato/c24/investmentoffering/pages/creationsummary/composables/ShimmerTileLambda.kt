package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.ShimmerTiles
import kotlin.jvm.internal.Lambda

/**
 * This placeholder uses the same padding and spacing as PayoutAccountTileLambda, so its insets
 * match the loaded tile.
 */
class ShimmerTileLambda(
    val shimmer: Shimmer,
) : Lambda<Unit>(3),
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        columnScope.apply {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.getShapes(composer).tilePadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.getShapes(composer).tilePadding),
            ) {
                // ShimmerTiles is the only child, so spacedBy adds no gap here.
                ShimmerTiles(shimmer = shimmer)
            }
        }
    }
}
