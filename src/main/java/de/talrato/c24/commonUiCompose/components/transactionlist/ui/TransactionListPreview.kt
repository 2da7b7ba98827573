/*
 * Calls actionIconButton with a fresh NoOpTransactionListener, so its callbacks do nothing, and
 * passes no modifier.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.actionIconButton

internal object TransactionListPreview {
    @Composable
    operator fun invoke() {
        actionIconButton(NoOpTransactionListener())
    }
}
