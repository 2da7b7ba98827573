package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TransactionPagerItem
import androidx.compose.runtime.updateChangedFlags

class ConfirmContentWrapper(
    private val pager: TransactionComposableData,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed value is ignored. changedFlags with bit 0 set goes to TransactionPagerItem
     * together with the stored defaultFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        TransactionPagerItem(pager, onSelect, modifier, selected, enabled, composer, updatedFlags, defaultFlags)
    }
}
