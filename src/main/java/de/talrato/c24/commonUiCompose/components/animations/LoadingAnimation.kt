/*
 * Shows an endless circular progress indicator as a square of the given size, 40dp by default. It
 * uses the caller's colour or the library's default circular colour.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An endless spinner of [size] in [color], shown while content loads.
 */
@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    color: Color = ProgressIndicatorDefaults.circularColor,
) {
    // The size is appended after the caller's modifier. A size the caller already set on modifier
    // therefore wins over this one.
    CircularProgressIndicator(modifier = modifier.size(size), color = color)
}
