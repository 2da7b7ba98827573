/*
 * Wraps Material3 IconButton as a no-argument composable lambda object that forwards its click
 * handler, modifier, enabled flag and content.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ButtonVariantRenderer(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // IconButton ignores clicks while enabled is false.
        IconButton(
            modifier = modifier,
            onClick = onClick,
            content = content,
            enabled = enabled,
        )
    }
}
