/*
 * Holds a listener and a modifier, and when invoked in composition passes both positionally to
 * actionIconButton.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.actionIconButton
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks

internal class TransactionListPanel(
    private val listener: TransactionListCallbacks,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Because the arguments are positional, listener and then modifier must match
        // actionIconButton's parameter order.
        actionIconButton(
            listener, modifier
        )
    }
}
