/*
 * Draws the loading skeleton of the type selection: cards of placeholder shapes that shimmer
 * together. ShimmerList creates one Shimmer and passes it down through ShimmerTile into the
 * skeleton. ShimmerRow and the skeleton apply that same instance to each placeholder, so every
 * shape follows one animation. Placeholder colours, corners and gaps come from AppTheme, matching
 * the real tiles.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Loading placeholder of the type selection: two skeleton tiles sharing one shimmer, so they
 * animate in step.
 */
@Composable
fun ShimmerList(modifier: Modifier = Modifier) {
    // ShimmerBounds.Window measures the sweep against the window, so separate shapes share one
    // moving highlight; remember keeps the same instance across recompositions.
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    // Always shows exactly two tiles, however many types the loaded screen will show.
    Column(modifier = modifier.fillMaxWidth()) {
        ShimmerTile(shimmer = shimmer)
        ShimmerTile(shimmer = shimmer)
    }
}

/**
 * One skeleton tile: a card holding the [ShimmerTileSkeleton].
 */
@Composable
fun ShimmerTile(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    // The padding is applied outside the card, so neighbouring skeleton tiles are spaced apart
    // instead of touching.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.standard),
        shape = RoundedCornerShape(AppTheme.shapes.standard),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        // ShimmerTileSkeleton returns a function that is invoked here with the card's ColumnScope
        // as its receiver.
        ShimmerTileSkeleton(shimmer)(this)
    }
}

/**
 * One skeleton row: a round icon placeholder followed by a text line that takes the rest of the
 * width.
 */
@Composable
fun ShimmerRow(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth lets the weighted text line below stretch to the row's right edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 24 dp circle, the same size as the check icon in PocketTypeSelectionItem, so the
        // skeleton lines up with the real advantage rows.
        Card(
            modifier = Modifier
                .size(24.dp)
                .shimmer(shimmer),
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}
        Spacer(modifier = Modifier.width(AppTheme.shapes.standard))
        // weight(1f) gives this line all the width left after the circle and the spacer; 16 dp
        // approximates one line of text.
        Card(
            modifier = Modifier
                .height(16.dp)
                .weight(1f)
                .shimmer(shimmer),
            shape = RoundedCornerShape(AppTheme.shapes.standard),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}
    }
}
