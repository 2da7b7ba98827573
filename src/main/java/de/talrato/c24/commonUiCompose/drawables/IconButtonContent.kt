package de.talrato.c24.commonUiCompose.drawables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.blurBackground

/**
 * Composable content that renders [blurBackground] with the given modifier.
 */
class IconButtonContent(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        blurBackground(modifier)
    }
}
