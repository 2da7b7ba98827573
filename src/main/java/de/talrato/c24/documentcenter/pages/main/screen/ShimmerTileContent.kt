/*
 * Draws one loading placeholder tile: a round 46 dp card beside a column of two bar cards, all in
 * the theme placeholder colour. Every card takes the same Shimmer, so a caller can pass one
 * instance to keep all their shimmer effects in step.
 */
package de.talrato.c24.documentcenter.pages.main.screen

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
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.ShimmerTileContent(
    shimmer: Shimmer
) {
    Row {
        // Padding comes before size, so the circle stays 46 dp while taking 46 dp plus twice
        // tileSpacing of layout space; its content lambda is empty.
        Card(
            modifier = Modifier
                .padding(AppTheme.dimensions.tileSpacing)
                .size(46.dp)
                .shimmer(shimmer),
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}
        // The start padding is left out because the avatar card's own padding already separates it
        // from the bars.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimensions.tileSpacing,
                    end = AppTheme.dimensions.tileSpacing,
                    bottom = AppTheme.dimensions.tileSpacing,
                ),
        ) {
            // Height comes before padding, so the 3 dp top and lineSpacing bottom insets are taken
            // out of the 20 dp, leaving a thinner visible bar.
            Card(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .padding(top = 3.dp, bottom = AppTheme.dimensions.lineSpacing)
                    .shimmer(shimmer),
                shape = RoundedCornerShape(AppTheme.dimensions.tileSpacing),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}
            // Only a 4 dp top inset comes out of the 20 dp height, so this bar shows 16 dp.
            Card(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .shimmer(shimmer),
                shape = RoundedCornerShape(AppTheme.dimensions.tileSpacing),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}
        }
    }
}
