/*
 * Adapts NavigationUtils2.labeledNavigationButton to a no-argument composable lambda object,
 * forwarding its modifier, label, click handler and enabled flag unchanged.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.NavigationUtils2

class LabeledNavigationButtonRenderer(
    private val onClick: () -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep this call independent of the target's parameter order.
        NavigationUtils2.labeledNavigationButton(
            modifier = modifier,
            label = label,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
