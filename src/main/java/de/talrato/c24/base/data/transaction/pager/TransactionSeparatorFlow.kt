/*
 * Turns paged transactions that already carry a category into list items and inserts date
 * separators. Each transaction is rendered into TransactionComposableData and wrapped in a
 * TransactionItem together with the transaction itself. A relative day label separator goes before
 * each run of equal sortedDate values, and the result is emitted to the upstream collector. The
 * constructor flags map to the builder's parameters in the same way as in TransactionPageFlow.
 */
package de.talrato.c24.base.data.transaction.pager

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.relativeDayLabel
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.FlowCollector

class TransactionSeparatorFlow(
    private val upstream: FlowCollector<PagingData<PagingItem>>,
    private val dataStore: PluralStringResources,
    private val context: Context,
    private val isExtract: Boolean,
    private val isPdf: Boolean,
    private val hideAccountName: Boolean,
) : FlowCollector<PagingData<TransactionWithCategory>> {
    override suspend fun emit(value: PagingData<TransactionWithCategory>) {
        // No conversion is needed here, so the same transaction object feeds both the display data
        // and the item.
        val output = value.map { transaction ->
            TransactionItem(
                data = transaction.buildPagerItem(
                    textProvider = dataStore,
                    context = context,
                    isSpendingsCategory = isExtract,
                    isGlobalBalancePositive = isPdf,
                    note = if (hideAccountName) null else transaction.accountName
                ),
                transaction = transaction
            )
        }
        val separators = output.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
            val beforeItem = before?.data?.sortedDate
            // The first item always gets a separator because beforeItem is null. Dates X, Y, Y
            // give separator, X, separator, Y, Y.
            if (after != null && after.data.sortedDate != beforeItem) {
                DateSeparator(
                    after.data.sortedDate.parseDateWithPattern("dd.MM.yyyy")?.relativeDayLabel(dataStore).toString()
                )
            } else {
                null
            }
        }
        // Each incoming PagingData yields exactly one emission to upstream.
        upstream.emit(separators)
    }
}
