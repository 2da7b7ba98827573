/*
 * Wraps a collector so each emitted voucher list is reduced to its first pending voucher.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.account.pages.cash.data.database.CashVoucherStatus
import kotlinx.coroutines.flow.FlowCollector

class PendingVoucherFilter(
    private val downstream: FlowCollector<CashVoucherEntity?>,
) : FlowCollector<List<CashVoucherEntity>> {
    /**
     * An empty list, or a list without any pending voucher, forwards null; if several are pending,
     * only the earliest in list order is passed on.
     */
    override suspend fun emit(value: List<CashVoucherEntity>) =
        downstream.emit(value.firstOrNull { it.status == CashVoucherStatus.PENDING })
}
