/*
 * Adapts animatedButton to a no-argument composable lambda object, keeping all its inputs as
 * fields.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonRenderer(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val color: Long,
    private val active: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match animatedButton's parameters, and the
        // color Long is read as packed Color bits.
        animatedButton(onClick, modifier, enabled, checked, Color(color.toULong()), active, content)
    }
}
