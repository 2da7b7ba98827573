package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

/**
 * Shimmer effect placeholder for quick actions buttons.
 *
 * @param modifier Modifier to be applied to the placeholder
 * @param shimmer The shimmer effect to be used
 */
@Composable
private fun quickActionShimmerPlaceholder(modifier: Modifier, shimmer: Shimmer) {
    // The shimmer is supplied by the caller rather than created here, so several placeholders can
    // use the same one.
    QuickActionPlaceholder(modifier = modifier, shimmer = shimmer)
}
