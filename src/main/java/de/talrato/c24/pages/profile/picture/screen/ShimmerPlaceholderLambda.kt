/*
 * Draws a loading placeholder: a card that fills the available space, centered horizontally in the
 * parent column with side padding, whose inner box carries a shimmer effect. The shimmer is
 * created with window bounds, so its sweep is measured against the whole window rather than the
 * box alone.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ColumnScope.ShimmerPlaceholder() {
    val shimmer = rememberDefaultShimmer(com.valentinilk.shimmer.ShimmerBounds.Window)
    Card(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.CenterHorizontally)
            .padding(
                horizontal = AppTheme.dimensions.cardSpacing
            ),
        colors = CardDefaults.cardColors(
            contentColor = AppTheme.colors.placeholderContent
        )
    ) {
        // The box fills the card so that the shimmer covers the card's full area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .shimmer(shimmer)
        )
    }
}
