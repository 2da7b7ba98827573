/*
 * Wraps an existing Media3 PlayerView in a full-size composable; the factory hands back that same
 * instance instead of creating a view.
 */
package de.talrato.c24.story.pages.story.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView

internal fun PlayerViewContent(playerView: PlayerView): @Composable () -> Unit = {
    AndroidView(
        factory = { playerView },
        modifier = Modifier.fillMaxSize()
    )
}
