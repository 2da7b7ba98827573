/*
 * Composable lambda that renders LoadStateFooter with a captured CombinedLoadStates and a retry
 * callback. Because loadState is fixed per instance, the footer reflects a new load state only
 * when a new instance is built.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates

class TransactionListFooter(
    private val loadState: CombinedLoadStates,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadStateFooter(
            loadState = loadState,
            onRetry = onRetry,
            modifier = modifier,
        )
    }
}
