package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable

/**
 * Lambda implementation for message actions composable
 */
private class ActionsContent(
    private val state: ImmutableMap,
    private val onAction: () -> Unit,
    private val onSelect: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmojiGrid(
            actions = state,
            onClick = onAction,
            onSelect = onSelect
        )
    }
}
