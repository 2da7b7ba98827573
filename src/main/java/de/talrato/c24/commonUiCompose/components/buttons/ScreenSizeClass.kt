/*
 * Maps the current screen height in dp to one of six size classes using fixed thresholds.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * The size class of the current screen height, recomputed only when the height changes.
 */
@Composable
fun rememberScreenSizeClass(): ComposeItem {
    val heightDp = LocalConfiguration.current.screenHeightDp
    return remember(heightDp) {
        // Each threshold is an exclusive upper bound, checked in order. For example, 700 dp passes
        // 560 and 640 and is below 740, so it gives MEDIUM. Exactly 840 gives XLARGE.
        when {
            heightDp < 560 -> ComposeItem.XSMALL
            heightDp < 640 -> ComposeItem.SMALL
            heightDp < 740 -> ComposeItem.MEDIUM
            heightDp < 840 -> ComposeItem.LARGE
            heightDp < 1000 -> ComposeItem.XLARGE
            else -> ComposeItem.XXLARGE
        }
    }
}
