/*
 * Holds one composable lambda that draws a white circular progress indicator, 25 dp in size with a
 * 4 dp stroke. The lambda is a field of an object, so every caller reuses the same instance.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCtaButtonKt {
    internal val lambda1: @Composable (AnimatedVisibilityScope) -> Unit = { scope: AnimatedVisibilityScope ->
        CircularProgressIndicator(modifier = Modifier
            .padding(start = 16.dp, end = 8.dp)
            .semantics {
                testTag = "ctaProgressIndicator"
            }
            .size(25.dp),
            color = Color.White,
            strokeWidth = 4.dp,
        )
    }
}
