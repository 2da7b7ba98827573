/*
 * Draws a loading placeholder for a whole page. It is a column of fixed-height blocks, each filled
 * through shimmerBrush and separated by fixed gaps, with the last block pushed to the bottom. The
 * caller's modifier sizes the column, while the block sizes and gaps are set here.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.modifiers.shimmerBrush

@Composable
public fun DefaultSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier
            .semantics {
                // One label covers the whole column, so accessibility services and semantics
                // queries can find the loading state by this text.
                contentDescription = "pageLoadingIndicator"
            },
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Each block applies padding before shimmerBrush, so the shimmer is inset from both sides
        // while the box still spans the full width. The inset is 16dp here and 36dp in the second
        // block.
        Box(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .padding(horizontal = 16.dp)
                .shimmerBrush(),
        )

        Spacer(modifier = Modifier.height(24.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 36.dp)
                .height(28.dp)
                .shimmerBrush(),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(64.dp)
                .shimmerBrush(),
        )

        Spacer(modifier = Modifier.height(32.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(96.dp)
                .shimmerBrush(),
        )

        Spacer(modifier = Modifier.height(32.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(96.dp)
                .shimmerBrush(),
        )

        // The weight takes whatever height the column has left, pushing the final block and its
        // 16dp gap to the bottom. It only has room to grow when the caller bounds the column's
        // height, for example with fillMaxSize.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(96.dp)
                .shimmerBrush(),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
public fun QesSkeletonPreview() {
    SofortIdentTheme {
        DefaultSkeleton()
    }
}
