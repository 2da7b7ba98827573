/*
 * Turns paged transaction entities into list items for the transaction list. Each entity is
 * converted to a transaction with category, rendered into TransactionComposableData and wrapped in
 * a TransactionItem. A separator carrying a relative day label is then inserted wherever
 * sortedDate changes, and the result is passed to the upstream collector. isExtract is passed on
 * as isSpendingsCategory and isPdf as isGlobalBalancePositive, while hideAccountName removes the
 * account name note.
 */
package de.talrato.c24.base.data.transaction.pager

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.relativeDayLabel
import de.talrato.c24.base.data.transaction.TransactionEntity
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.FlowCollector

class TransactionPageFlow(
    private val upstream: FlowCollector<PagingData<PagingItem>>,
    private val dataStore: PluralStringResources,
    private val context: Context,
    private val isExtract: Boolean,
    private val isPdf: Boolean,
    private val hideAccountName: Boolean,
) : FlowCollector<PagingData<TransactionEntity>> {
    override suspend fun emit(value: PagingData<TransactionEntity>) {
        // toTransactionWithCategory runs twice per entity, once to build the display data and once
        // for the stored transaction.
        val output = value.map { transaction ->
            TransactionItem(
                data = transaction.toTransactionWithCategory().buildPagerItem(
                    textProvider = dataStore,
                    context = context,
                    isSpendingsCategory = isExtract,
                    isGlobalBalancePositive = isPdf,
                    note = if (hideAccountName) null else transaction.accountName
                ),
                transaction = transaction.toTransactionWithCategory()
            )
        }
        // SOURCE_COMPLETE lets separators at the list ends appear once the local source has
        // finished loading, without waiting for the remote side.
        val separators =
            output.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
                val beforeItem = before?.data?.sortedDate
                // For the first item, before is null, so beforeItem is null and a separator is
                // always added. For dates A, A, B the result is separator, A, A, separator, B. No
                // separator follows the last item because after is null there.
                if (after != null && after.data.sortedDate != beforeItem) {
                    DateSeparator(
                        after.data.sortedDate.parseDateWithPattern("dd.MM.yyyy")?.relativeDayLabel(dataStore).toString()
                    )
                } else {
                    null
                }
            }
        // The whole transformed PagingData is forwarded as one emission.
        upstream.emit(separators)
    }
}
