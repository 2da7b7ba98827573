package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import kotlin.jvm.functions.Function2

/**
 * Composable lambda that passes loadState, onRetry and modifier to LoadStateFooter unchanged; all
 * three are captured at construction.
 */
class TransactionListFooter(
    private val loadState: CombinedLoadStates,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        currentComposer: Int,
    ) {
        LoadStateFooter(
            loadState = loadState,
            onRetry = onRetry,
            modifier = modifier,
        )
    }
}
