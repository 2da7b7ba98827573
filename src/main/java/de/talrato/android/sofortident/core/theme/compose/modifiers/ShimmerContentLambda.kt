/*
 * Renders a fixed 200 by 64 dp green box with rounded corners and a centered DEMO label, with
 * shimmerBrush switched on over it.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ShimmerContentLambda {
    @Composable
    operator fun invoke() {
        // The same 8 dp RoundedCornerShape goes to both background and shimmerBrush, so both
        // modifiers get one outline; change the two together or their edges will no longer match.
        Box(
            modifier = Modifier
                .background(Color.Green, RoundedCornerShape(8.dp))
                .size(200.dp, 64.dp)
                .shimmerBrush(true, RoundedCornerShape(8.dp)),
        ) {
            Text(
                text = "DEMO",
                modifier = Modifier.align(
                    Alignment.Center,
                ),
            )
        }
    }
}
