package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TransactionPagerItem

class ConfirmContentWrapper(
    private val pager: TransactionComposableData,
    private val onSelect: (Int) -> Unit,
    private val modifier: r,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<w, Int, Unit> {

    /**
     * The changed value is ignored. changedFlags with bit 0 set goes to TransactionPagerItem
     * together with the stored defaultFlags.
     */
    override fun invoke(composer: w, changed: Int) {
        val updatedFlags = androidx.compose.material.icons.filled.b.M(changedFlags or 1)
        TransactionPagerItem(pager, onSelect, modifier, selected, enabled, composer, updatedFlags, defaultFlags)
    }
}
