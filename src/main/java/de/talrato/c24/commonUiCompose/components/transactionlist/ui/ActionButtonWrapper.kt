/*
 * Holds a button's label, modifier, enabled flag and click action, and when invoked in composition
 * passes them unchanged to transactionListItem.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.transactionListItem

internal class ActionButtonWrapper (
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Named arguments are used, so their order here need not match the constructor.
        transactionListItem(
            label = label,
            modifier = modifier,
            onClick = onClick,
            enabled = enabled
        )
    }
}
