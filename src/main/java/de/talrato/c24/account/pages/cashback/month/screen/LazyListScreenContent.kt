package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyColumn

/**
 * Lists rows in a fixed order: the header, an optional transferred-points row, the refresh load
 * state, one row per item counted when the content is built, and then the append footer.
 */
class LazyListScreenContent(
    val uiState: State<CashbackMonthUiState>,
    val pagingItems: LazyPagingItems<Any>,
    val viewModel: CashbackMonthActions
) : Lambda<Unit>(4),
    Function4<ColumnScope, LazyListState, Composer, Int, Unit> {
    override fun invoke(x: ColumnScope, p1: LazyListState, p2: Composer, p3: Int) {
        var dirty = p3
        // Fills the p1 field (bits 0x70) only when the caller left it empty. It becomes 32 if p1
        // differs from the last composition and 16 if it does not.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if (p2.changed(p1)) 32 else 16
        }
        // 0x2d1 keeps bits 0x1, 0x10, 0x40, 0x80 and 0x200, and this branch needs exactly 0x10 and
        // 0x80 of them. For example, dirty 0x90 qualifies and 0xA0 does not, and p2.skipping must also
        // return true.
        if ((dirty and 0x2d1) == 144 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val content: (LazyListScope) -> Unit = { listScope ->
                val headerItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
                    if ((changed and 0x51) == 16 && composer.b()) {
                        composer.j()
                    } else {
                        coil.compose.CashbackMonthLabel(
                            uiState.value.currentMonthPoints,
                            uiState.value.monthName,
                            uiState.value.isDiscreetModeEnabled,
                            uiState.value.isPreliminary,
                            null,
                            composer,
                            0,
                            16
                        )
                    }
                }
                listScope.item(content = composableLambdaInstance(-1834750459, true, headerItem))
                val transferredPoints = uiState.value.transferredPoints
                if (transferredPoints != null) {
                    // transferredPoints was read once into a local, so this row exists only if it
                    // was non-null when the content was built, and the row shows that same value.
                    val transferredItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
                        if ((changed and 0x51) == 16 && composer.b()) {
                            composer.j()
                        } else {
                            // The discreet-mode flag is read from uiState each time the row
                            // composes, so it is not fixed when the content is built.
                            val isDiscreetModeEnabled = uiState.value.isDiscreetModeEnabled
                            androidx.work.impl.utils.f.h(transferredPoints, isDiscreetModeEnabled, null, composer, 0, 4)
                        }
                    }
                    listScope.item(content = composableLambdaInstance(1241090959, true, transferredItem))
                }
                val loadStateItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
                    if ((changed and 0x51) == 16 && composer.b()) {
                        composer.j()
                    } else {
                        RefreshLoadState(
                            pagingItems = pagingItems,
                            uiState = uiState,
                            viewModel = viewModel,
                            composer = composer,
                            changed = 8
                        )
                    }
                }
                listScope.item(content = composableLambdaInstance(-657529220, true, loadStateItem))
                val itemCount = pagingItems.b()
                val transactionItem: (LazyItemScope, Int, Composer, Int) -> Unit = { _, index, composer, changed ->
                    var itemDirty = changed
                    if ((itemDirty and 0x70) == 0) {
                        // This is the outer p1 check applied to the row index: 32 when the index
                        // differs from the previous composition, otherwise 16.
                        itemDirty = itemDirty or if (composer.changed(index)) 32 else 16
                    }
                    if ((itemDirty and 0x2d1) == 144 && composer.b()) {
                        composer.j()
                    } else {
                        // Only the index field of itemDirty is forwarded, combined with 8. For
                        // example, itemDirty 0x22 passes 8 or 0x20, which is 40.
                        TransactionItem(
                            pagingItems = pagingItems,
                            position = index,
                            uiState = uiState,
                            viewModel = viewModel,
                            modifier = null,
                            composer = composer,
                            changed = 8 or (itemDirty and 0x70),
                            changed1 = 16
                        )
                    }
                }
                listScope.items(itemCount, itemContent = composableLambdaInstance(-1608321778, true, transactionItem))
                val appendItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
                    if ((changed and 0x51) == 16 && composer.b()) {
                        composer.j()
                    } else {
                        // AppendLoadState receives the result of pagingItems.c(), while the retry
                        // callback keeps the full pagingItems.
                        val pagingState = pagingItems.c()
                        val retryItem: () -> Unit = { pagingItems.e() }
                        AppendLoadState(
                            pagingItems = pagingState,
                            onRetry = retryItem,
                            modifier = null,
                            composer = composer,
                            changed = 8,
                            changed1 = 4
                        )
                    }
                }
                listScope.item(content = composableLambdaInstance(-555052227, true, appendItem))
            }
            // Only the p1 bits of dirty are forwarded, so a dirty value of 0x95 passes 0x10.
            LazyColumn(
                null, p1, null, false, null, null, null, false,
                content,
                p2, dirty and 0x70, 253
            )
        }
    }
}
