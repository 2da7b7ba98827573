/*
 * Cross-fades between states keyed by the visible flag, passing the captured content to Crossfade
 * wrapped in CrossfadeContentSlot as the slot for each target state.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.animation.Crossfade

class CrossfadeContent(
    val visible: Boolean,
    val content: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Crossfade(visible, label = "crossfade", content = CrossfadeContentSlot(content))
    }
}
