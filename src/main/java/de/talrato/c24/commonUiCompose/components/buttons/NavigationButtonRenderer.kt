/*
 * Adapts NavigationUtils2.navigationButton to a no-argument composable lambda object, forwarding
 * its modifier, click handler, content and enabled flag unchanged.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.NavigationUtils2

class NavigationButtonRenderer(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep this call independent of the target's parameter order.
        NavigationUtils2.navigationButton(
            modifier = modifier,
            onClick = onClick,
            content = content,
            enabled = enabled,
        )
    }
}
