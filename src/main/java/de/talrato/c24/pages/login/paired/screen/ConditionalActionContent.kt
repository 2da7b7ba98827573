package de.talrato.c24.pages.login.paired.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun ConditionalActionContent(
    visible: Boolean,
    enabled: Boolean,
    action: () -> Unit,
) {
    // This is hidden by alpha only, so it keeps its size and position. Whether a click acts
    // depends solely on enabled.
    Box(
        modifier = Modifier
            .graphicsLayer { alpha = if (visible) 1f else 0f }
            .clickable {
                if (enabled) {
                    action.invoke()
                }
            },
    )
}
