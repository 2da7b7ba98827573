package de.talrato.c24.payment.moneytransfer.overview

import androidx.annotation.ColorRes
import de.c24.bankapp.R
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewItemData

/**
 * Shows the error on the amount tile (null clears it). The other tiles are left as they are.
 */
fun MoneyTransferOverviewAdapter.setAmountError(error: String?) =
    updateAmountTile { it.copy(amountError = error, hasAmountError = !error.isNullOrEmpty()) }

/**
 * Marks the amount in the error colour while the daily limit is exceeded (the text is shown in
 * the hint tile below the amount); null restores the normal colour.
 */
fun MoneyTransferOverviewAdapter.setDailyLimitError(error: String?) {
    @ColorRes val color = if (error.isNullOrEmpty()) R.color.fontPrimary else R.color.stateError
    updateAmountTile { it.copy(firstItemTextColorRes = color) }
}

/** Replaces the amount tile with its changed copy; a list without an amount tile stays as it is. */
private fun MoneyTransferOverviewAdapter.updateAmountTile(
    change: (MoneyTransferOverviewItemData) -> MoneyTransferOverviewItemData
) {
    val items: List<Any> = getItems()
    val position = items.indexOfFirst {
        it is MoneyTransferOverviewItemData && it.itemType == MoneyTransferOverviewItemType.Amount
    }
    if (position < 0) return
    val amountTile = items[position] as MoneyTransferOverviewItemData
    val changed = change(amountTile)
    // An unchanged tile submits nothing, so observers firing with the same value cost no diff.
    if (changed == amountTile) return
    val newItems: List<Any> = items.toMutableList().apply { set(position, changed) }
    submitList(newItems)
}
