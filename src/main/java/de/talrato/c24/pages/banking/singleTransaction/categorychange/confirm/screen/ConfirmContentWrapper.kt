/*
 * Holds the arguments for one TransactionPagerItem call and replays them whenever the wrapper is
 * invoked from a composable context.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TransactionPagerItem

class ConfirmContentWrapper(
    private val pager: TransactionComposableData,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {

    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    operator fun invoke() {
        // onSelect takes an Int. This wrapper passes it through unchanged, so whatever Int the
        // item reports reaches the caller's handler directly.
        TransactionPagerItem(pager, onSelect, modifier, selected, enabled)
    }
}
